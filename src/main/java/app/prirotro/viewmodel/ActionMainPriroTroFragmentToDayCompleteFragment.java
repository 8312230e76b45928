/*
 * Describes one navigation step to the day-complete destination. An optional int, dayNumber, is
 * kept boxed in a raw map and copied into a fresh Bundle each time getArguments is called, and the
 * step is paired with a fixed action id from R. Equality checks whether the key is present and
 * what its value is, while the hash mixes that value with the action id.
 */
package app.prirotro.viewmodel;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.seltavio.weightlossin30days.R;

import java.util.HashMap;

/**
 * Navigation action to the day-complete screen. Its only argument, dayNumber, is put in the Bundle
 * only when present and is set with setDayNumber; getDayNumber gives the graph's default, 0, when
 * it is absent.
 */
@SuppressWarnings("unused")
public class ActionMainPriroTroFragmentToDayCompleteFragment implements NavDirections {
    /**
     * Raw map from argument key to boxed value. It is public, so code outside the class can add or
     * remove entries that the getters, equals and hashCode read.
     */
    public final HashMap arguments = new HashMap();

    public ActionMainPriroTroFragmentToDayCompleteFragment() {
    }

    // The directions parameter only marks this constructor; it is not used.
    public ActionMainPriroTroFragmentToDayCompleteFragment(
            MainPriroTroFragmentDirections directions) {
    }

    @SuppressWarnings("unchecked")
    public ActionMainPriroTroFragmentToDayCompleteFragment setDayNumber(int dayNumber) {
        // The int is boxed to an Integer. A second call overwrites the first value, and returning
        // this lets calls chain.
        this.arguments.put("dayNumber", dayNumber);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("dayNumber")) {
            int dayNumber = (int) arguments.get("dayNumber");
            __result.putInt("dayNumber", dayNumber);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainPriroTroFragment_to_dayCompleteFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDayNumber() {
        return arguments.containsKey("dayNumber") ? (int) arguments.get("dayNumber") : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainPriroTroFragmentToDayCompleteFragment that = (ActionMainPriroTroFragmentToDayCompleteFragment) object;
        // An instance with no dayNumber and one set to 0 differ here, although both report 0 from
        // getDayNumber and share a hash.
        if (arguments.containsKey("dayNumber") != that.arguments.containsKey("dayNumber")) {
            return false;
        }
        if (getDayNumber() != that.getDayNumber()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // For dayNumber 3: 31 * 1 + 3 = 34, then 31 * 34 + the action id. Int overflow wraps
        // silently.
        result = 31 * result + getDayNumber();
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionMainPriroTroFragmentToDayCompleteFragment(actionId="
                + getActionId()
                + "){"
                + "dayNumber="
                + getDayNumber()
                + "}";
    }
}
