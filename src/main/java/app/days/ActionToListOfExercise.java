/*
 * Builds the navigation directions from the days screen to the exercise list. The directions carry
 * up to three optional int arguments. Each setter stores its value in the shared arguments map and
 * returns this, so calls can be chained. getArguments copies only the keys that were set into a
 * Bundle. The getters, equals, hashCode and toString all read that same map, and an absent key
 * reads as 0.
 */
package app.days;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.seltavio.weightlossin30days.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Both constructors leave the map empty, and the NoArgs one ignores its argument.
 */
public class ActionToListOfExercise implements NavDirections {

    @SuppressWarnings("unused")
    public ActionToListOfExercise(){}

    public ActionToListOfExercise(@NonNull NoArgs args){
    }

    /**
     * The day number is stored boxed as an Integer, and a later call replaces it under the same
     * key.
     */
    public ActionToListOfExercise setDayNumber(@SuppressWarnings("SameParameterValue") int dayNumber) {
        this.arguments.put("dayNumber", dayNumber);
        return this;
    }

    public ActionToListOfExercise setDayCounter(int dayCounter) {
        this.arguments.put("dayCounter", dayCounter);
        return this;
    }

    public ActionToListOfExercise setDayProgress(int dayProgress) {
        this.arguments.put("dayProgress", dayProgress);
        return this;
    }

    /**
     * A key that was never put reads as the graph's default, 0.
     */
    public int getDayCounter() {
        return this.arguments.containsKey("dayCounter") ? (int) this.arguments.get("dayCounter") : 0;
    }
    public int getDayNumber() {
        return this.arguments.containsKey("dayNumber") ? (int) this.arguments.get("dayNumber") : 0;
    }
    public int getDayProgress() {
        return this.arguments.containsKey("dayProgress") ? (int) this.arguments.get("dayProgress") : 0;
    }
    /**
     * This raw map is keyed by argument name. Its values are boxed Integers that the getters cast
     * back to int, so a value of any other type would throw ClassCastException there.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        // For example, after only setDayCounter(5) the Bundle holds just "dayCounter"=5, with no
        // "dayNumber" entry, so the destination applies its own default for that key.
        @SuppressWarnings("Destructuring") Bundle result = new Bundle();
        if (this.arguments.containsKey("dayNumber")) {
            int dayNumber = (int)this.arguments.get("dayNumber");
            result.putInt("dayNumber", dayNumber);
        }
        if (this.arguments.containsKey("dayCounter")) {
            int dayCounter = (int)this.arguments.get("dayCounter");
            result.putInt("dayCounter", dayCounter);
        }
        if (this.arguments.containsKey("dayProgress")) {
            int dayProgress = (int)this.arguments.get("dayProgress");
            result.putInt("dayProgress", dayProgress);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_daysFragment_to_listOfExerciseFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ActionToListOfExercise.class == other.getClass()) {
            ActionToListOfExercise that = (ActionToListOfExercise)other;
            // Presence is compared before value, so an unset key and a key set to 0 are not equal,
            // even though both getters return 0.
            if (this.arguments.containsKey("dayNumber") != that.arguments.containsKey("dayNumber")) {
                return false;
            } else if (this.getDayNumber() != that.getDayNumber()) {
                return false;
            } else if (this.arguments.containsKey("dayCounter") != that.arguments.containsKey("dayCounter")) {
                return false;
            } else if (this.getDayCounter() != that.getDayCounter()) {
                return false;
            } else if (this.arguments.containsKey("dayProgress") != that.arguments.containsKey("dayProgress")) {
                return false;
            } else {
                return this.getDayProgress() == that.getDayProgress();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Absent keys add 0 here, so the unset and set-to-0 pair that equals tells apart can share
        // a hash. Equal objects still always get equal hashes.
        int result = 1;
        result = 31 * result + this.getDayNumber();
        result = 31 * result + this.getDayCounter();
        result = 31 * result + this.getDayProgress();
        // The constant action id is folded in last.
        result = 31 * result + getActionId();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ActionDaysFragmentToListOfExerciseFragment(actionId=" + this.getActionId() + "){dayNumber=" + this.getDayNumber() + ", dayCounter=" + this.getDayCounter() + ", dayProgress=" + this.getDayProgress() + '}';
    }

}
