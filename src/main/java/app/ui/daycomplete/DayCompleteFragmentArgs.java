/*
 * Reads the optional dayNumber argument of the day-complete screen from a navigation Bundle into a
 * map and gives value equality over it. fromBundle fills the map, and getDayNumber, equals,
 * hashCode and toString all read from it.
 */
package app.ui.daycomplete;

import android.os.Bundle;

import app.helpers.ViewUtils;

import java.util.HashMap;

public class DayCompleteFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static DayCompleteFragmentArgs fromBundle(Bundle bundle) {
        DayCompleteFragmentArgs dayCompleteFragmentArgs = new DayCompleteFragmentArgs();
        // The class loader is set before any read so the bundle can unparcel its values with this
        // class's loader.
        bundle.setClassLoader(DayCompleteFragmentArgs.class.getClassLoader());
        // A bundle without the key leaves the map empty rather than storing 0.
        if (bundle.containsKey("dayNumber")) {
            dayCompleteFragmentArgs.arguments.put("dayNumber", Integer.valueOf(bundle.getInt("dayNumber")));
        }
        return dayCompleteFragmentArgs;
    }

    /**
     * A missing dayNumber reads as the graph's default, 0; equals, hashCode and toString all call
     * this.
     */
    public int getDayNumber() {
        return this.arguments.containsKey("dayNumber") ? ((Integer) this.arguments.get("dayNumber")).intValue() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DayCompleteFragmentArgs.class != obj.getClass()) {
            return false;
        }
        DayCompleteFragmentArgs dayCompleteFragmentArgs = (DayCompleteFragmentArgs) obj;
        // Presence is compared before value, so args holding an explicit 0 differ from args with
        // no dayNumber, even though both read as 0 and hash alike.
        if (this.arguments.containsKey("dayNumber") != dayCompleteFragmentArgs.arguments.containsKey("dayNumber")) {
            return false;
        }
        return getDayNumber() == dayCompleteFragmentArgs.getDayNumber();
    }

    @Override
    public int hashCode() {
        // dayNumber 4 hashes to 35, and an absent value hashes to 31.
        return 31 + getDayNumber();
    }

    @Override
    public String toString() {
        return ViewUtils.newBuilderFrom("DayCompleteFragmentArgs{dayNumber=").append(getDayNumber()).append("}").toString();
    }
}
