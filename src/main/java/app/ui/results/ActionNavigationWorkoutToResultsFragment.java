/*
 * Describes the navigation step to the results destination, carrying one non-null String, result.
 * The constructor rejects null and stores the value in a raw map, getArguments copies it into a
 * new Bundle, and getActionId names the action in R. WorkoutFragmentDirections offers a static
 * factory that builds one.
 */
package app.ui.results;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.seltavio.weightlossin30days.R;

import java.util.HashMap;

public class ActionNavigationWorkoutToResultsFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    // The directions parameter only marks this constructor; it is not used.
    @SuppressWarnings("unchecked")
    public ActionNavigationWorkoutToResultsFragment(
                                String result, WorkoutFragmentDirections directions) {
        // Null is refused here, so getResult returns null only if the public map is changed after
        // construction.
        if (result == null) {
            throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was "
                    + "passed a null value.");
        }
        arguments.put("result", result);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("result")) {
            String result = (String) arguments.get("result");
            __result.putString("result", result);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_workout_to_resultsFragment;
    }

    @SuppressWarnings("unchecked")
    public String getResult() {
        return (String) arguments.get("result");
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
        ActionNavigationWorkoutToResultsFragment that = (ActionNavigationWorkoutToResultsFragment) object;
        if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
            return false;
        }
        // Null-tolerant String comparison: the two are equal when both are null or when equals
        // holds on their contents.
        if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null)
         {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // A null result counts as 0. Otherwise, for a result with hash h, the value is 31 * (31 +
        // h) + the action id, wrapping on overflow.
        result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionNavigationWorkoutToResultsFragment(actionId="
                + getActionId()
                + "){"
                + "result="
                + getResult()
                + "}";
    }
}
