/*
 * Holds eight constant ad unit id strings and exposes each through a static getter on the class
 * and a matching instance getter on a nested Companion kept in a static field. Each Companion
 * getter calls the static getter, ignores its result and returns the same constant, so both paths
 * always yield identical values. Nothing here changes state.
 */
package app.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdUnitIds {

    /**
     * The eight ids are private and are reached only through the getters; a new id needs a
     * constant, a static getter and a Companion getter.
     */
    private static final String AD_UNIT_ID_1 = "YOUR_AD_UNIT_ID_1";
    private static final String AD_UNIT_ID_2 = "YOUR_AD_UNIT_ID_2";
    private static final String AD_UNIT_ID_3 = "YOUR_AD_UNIT_ID_3";
    private static final String AD_UNIT_ID_4 = "YOUR_AD_UNIT_ID_4";
    private static final String AD_UNIT_ID_5 = "YOUR_AD_UNIT_ID_5";
    private static final String AD_UNIT_ID_6 = "YOUR_AD_UNIT_ID_6";
    private static final String AD_UNIT_ID_7 = "YOUR_AD_UNIT_ID_7";
    private static final String AD_UNIT_ID_8 = "YOUR_AD_UNIT_ID_8";


    /**
     * A single Companion is created when the class loads; null is passed for the marker, which the
     * constructor never reads.
     */
    public static final Companion Companion = new Companion(null);

    public static final String getAdUnitId1() {
        return AD_UNIT_ID_1;
    }
    public static final String getAdUnitId2() {
        return AD_UNIT_ID_2;
    }
    public static final String getAdUnitId3() {
        return AD_UNIT_ID_3;
    }
    public static final String getAdUnitId4() {
        return AD_UNIT_ID_4;
    }
    public static final String getAdUnitId5() {
        return AD_UNIT_ID_5;
    }
    public static final String getAdUnitId6() {
        return AD_UNIT_ID_6;
    }
    public static final String getAdUnitId7() {
        return AD_UNIT_ID_7;
    }
    public static final String getAdUnitId8() {
        return AD_UNIT_ID_8;
    }

    public static final class Companion {

        /**
         * The marker parameter is unused, so null is accepted, as the static field above relies
         * on.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final String getAdUnitId1() {
            // The returned value is discarded; the result comes from reading the constant
            // directly, and is the same either way.
            AdUnitIds.getAdUnitId1();
            return AD_UNIT_ID_1;
        }

        public final String getAdUnitId2() {
            AdUnitIds.getAdUnitId2();
            return AD_UNIT_ID_2;
        }

        public final String getAdUnitId3() {
            AdUnitIds.getAdUnitId3();
            return AD_UNIT_ID_3;
        }

        public final String getAdUnitId4() {
            AdUnitIds.getAdUnitId4();
            return AD_UNIT_ID_4;
        }

        public final String getAdUnitId5() {
            AdUnitIds.getAdUnitId5();
            return AD_UNIT_ID_5;
        }

        public final String getAdUnitId6() {
            AdUnitIds.getAdUnitId6();
            return AD_UNIT_ID_6;
        }

        public final String getAdUnitId7() {
            AdUnitIds.getAdUnitId7();
            return AD_UNIT_ID_7;
        }

        public final String getAdUnitId8() {
            AdUnitIds.getAdUnitId8();
            return AD_UNIT_ID_8;
        }
    }

}
