/*
 * Navigation arguments for the exercise list screen: three int values, day number, day counter and
 * day progress, read from a Bundle by fromBundle. Only keys present in the Bundle go into the
 * arguments map, and each getter returns 0 for a missing key. equals compares the presence of each
 * key as well as its value, while hashCode and toString use the getter values, so an absent key
 * and a stored 0 look the same there.
 */
package app.ui.listofexercise;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/*Navigation Arguments class*/
public class ListOfExerciseFragmentArgs implements NavArgs {

    public int getDayNumber() {
        // Returns 0 when the key is absent, so a caller cannot tell an absent value from a passed
        // 0.
        return this.arguments.containsKey("dayNumber") ? (Integer) this.arguments.get("dayNumber") : 0;
    }

    public int getDayCounter() {
        return this.arguments.containsKey("dayCounter") ? (Integer) this.arguments.get("dayCounter") : 0;
    }

    public int getDayProgress() {
        return this.arguments.containsKey("dayProgress") ? (Integer) this.arguments.get("dayProgress") : 0;
    }

    /**
     * Raw map from argument name to boxed Integer, filled only by fromBundle.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Only keys present in the bundle are copied; a getter gives the graph's default, 0, for a
     * missing key.
     */
    public static ListOfExerciseFragmentArgs fromBundle(Bundle bundle) {
        ListOfExerciseFragmentArgs __result = new ListOfExerciseFragmentArgs();
        // Sets the class loader that the Bundle uses when it reads its values.
        bundle.setClassLoader(ListOfExerciseFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dayNumber")) {
            // Read only after containsKey, so getInt's own default of 0 is never what gets stored.
            int dayNumber = bundle.getInt("dayNumber");
            __result.arguments.put("dayNumber", dayNumber);
        }
        if (bundle.containsKey("dayCounter")) {
            int dayCounter = bundle.getInt("dayCounter");
            __result.arguments.put("dayCounter", dayCounter);
        }
        if (bundle.containsKey("dayProgress")) {
            int dayProgress = bundle.getInt("dayProgress");
            __result.arguments.put("dayProgress", dayProgress);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ListOfExerciseFragmentArgs that = (ListOfExerciseFragmentArgs) object;
        // An args object with no "dayNumber" key is not equal to one that stores 0, though both
        // getters return 0.
        if (arguments.containsKey("dayNumber") != that.arguments.containsKey("dayNumber")) {
            return false;
        }
        if (getDayNumber() != that.getDayNumber()) {
            return false;
        }
        if (arguments.containsKey("dayCounter") != that.arguments.containsKey("dayCounter")) {
            return false;
        }
        if (getDayCounter() != that.getDayCounter()) {
            return false;
        }
        if (arguments.containsKey("dayProgress") != that.arguments.containsKey("dayProgress")) {
            return false;
        }
        return getDayProgress() == that.getDayProgress();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getDayNumber();
        result = 31 * result + getDayCounter();
        result = 31 * result + getDayProgress();
        // Example: day 3, counter 2, progress 50 give ((1*31+3)*31+2)*31+50 = 32786.
        return result;
    }

    @Override
    public String toString() {

        // The printed values come from the getters, so absent keys show as 0.
        return "ListOfExerciseFragmentArgs{" +
                "dayNumber=" + getDayNumber() +
                ", dayCounter=" + getDayCounter() +
                ", dayProgress=" + getDayProgress() +
                "}";
    }
}
