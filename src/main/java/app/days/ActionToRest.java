/*
 * Builds the navigation directions from the days screen to the rest screen. They carry one
 * optional int, dayNumber, held in a map. getArguments puts it in the Bundle only when it was set,
 * and equals treats an unset key differently from one set to 0.
 */
package app.days;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.seltavio.weightlossin30days.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionToRest implements NavDirections {

    @SuppressWarnings("unused")
    public ActionToRest(){}

    /**
     * The argument is ignored, and the map starts empty either way.
     */
    public ActionToRest(@NonNull NoArgs args){
    }

    /**
     * A missing dayNumber reads as the graph's default, 0; hashCode and toString read it through
     * this getter.
     */
    public int getDayNumber() {
        return this.arguments.containsKey("dayNumber") ? (int) this.arguments.get("dayNumber") : 0;
    }


    /**
     * No setter in this class writes to this map, so entries come only from code that writes to
     * the public field. Each value must be an Integer for the casts below to succeed.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        @SuppressWarnings("Destructuring") Bundle result = new Bundle();
        if (this.arguments.containsKey("dayNumber")) {
            int dayNumber = (int)this.arguments.get("dayNumber");
            result.putInt("dayNumber", dayNumber);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ActionToRest.class == other.getClass()) {
            ActionToRest that = (ActionToRest)other;
            // Presence is checked before value, so a missing dayNumber never equals one set to 0.
            if (this.arguments.containsKey("dayNumber") != that.arguments.containsKey("dayNumber")) {
                return false;
            } else {
                return this.getDayNumber() == that.getDayNumber();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + this.getDayNumber();
        result = 31 * result + getActionId();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ActionDaysFragmentToRestFragment(actionId=" + this.getActionId() + "){dayNumber=" + this.getDayNumber() + '}';
    }

    @Override
    public int getActionId() {
        return R.id.action_daysFragment_to_restFragment;
    }
}
