/*
 * Describes a navigation action from the exercise list screen to another fragment, carrying an
 * array of exercise list records and an int day number. The constructor puts both into the
 * arguments map. getArguments() turns them into a Bundle, with the array as a parcelable array and
 * the day as an int, and the getters, equals, hashCode and toString all read the same map.
 */
package app.ui.listofexercise;

import android.os.Bundle;

import com.seltavio.weightlossin30days.R;
import com.seltavio.weightlossin30days.ui.listofexercise.ExerciseListData;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public class ActionToMainPriroTro implements NavDirections {

    /*
     * Parcelable Array*/
    public ExerciseListData[] getExcList() {
        return (ExerciseListData[]) this.arguments.get("excList");
    }

    /*
        * Int day number
        * */
    public int getDayNumber() {
        // Unboxes the stored Integer; the constructor always puts this key, so the unboxing has a
        // value to work on.
        return (Integer) this.arguments.get("dayNumber");
    }


    /**
     * Raw map from argument name to boxed value, shared by every method here.
     */
    public final HashMap arguments = new HashMap();

    /*pass the excList array as a parcelable*/
    public ActionToMainPriroTro(ExerciseListData[] excList, int dayNumber, NavArgsMarker __navArgsMarker__DONOTUSE__) {
        // A null array is refused, so "excList" is always present; the int day number can never be
        // null.
        if (excList == null) {
            throw new IllegalArgumentException("Argument \"excList\" is marked as non-null but was passed a null value.");
        }
        arguments.put("excList", excList);
        // The int is autoboxed to an Integer before it goes into the map.
        arguments.put("dayNumber", dayNumber);
    }

    @Override
    public int getActionId() {
        return R.id.action_listOfExerciseFragment_to_mainPriroTroFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("excList")) {
            ExerciseListData[] excList = (ExerciseListData[]) arguments.get("excList");
            __outBundle.putParcelableArray("excList", excList);
        }
        if (arguments.containsKey("dayNumber")) {
            // Unboxed back to a primitive so putInt can take it.
            int dayNumber = (Integer) arguments.get("dayNumber");
            __outBundle.putInt("dayNumber", dayNumber);
        }
        return __outBundle;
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
        ActionToMainPriroTro that = (ActionToMainPriroTro) object;
        // Each argument is compared first by whether it is present, then by value.
        if (arguments.containsKey("excList") != that.arguments.containsKey("excList")) {
            return false;
        }
        if (getExcList() != null ? !getExcList().equals(that.getExcList()) : that.getExcList() != null) {
            return false;
        }
        if (arguments.containsKey("dayNumber") != that.arguments.containsKey("dayNumber")) {
            return false;
        }
        // Day numbers compare as primitives after both getters unbox them.
        return getDayNumber() == that.getDayNumber();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + Arrays.hashCode(getExcList());
        // Example: with a running value r after the array step and day 5, this step gives 31*r +
        // 5, and the action id is then folded in the same way.
        result = 31 * result + getDayNumber();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The array prints through its default Object text, not its elements.
        return "ActionListOfExerciseFragmentToMainPriroTroFragment(actionId=" + getActionId() + "){" +
                "excList=" + getExcList() +
                ", dayNumber=" + getDayNumber() +
                "}";
    }
}
