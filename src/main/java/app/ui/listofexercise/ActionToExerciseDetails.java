/*
 * Describes one navigation action from the exercise list screen to the details screen, carrying a
 * single required array of exercise detail records. The constructor stores that array in the
 * arguments map under "exerciseDetail". getArguments() copies it into a Bundle as a parcelable
 * array, and equals, hashCode and toString read it back through getExerciseDetail().
 */
package app.ui.listofexercise;

import android.os.Bundle;

import com.seltavio.weightlossin30days.R;
import com.seltavio.weightlossin30days.ui.listofexercise.ExerciseDetailData;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Action to the exercise details screen; getActionId() gives its action id and getArguments() its argument bundle, with
 * one required array.
 */
public class ActionToExerciseDetails implements NavDirections {

    /*
     *  Parcelable array passed as the argument*/
    public ExerciseDetailData[] getExerciseDetail() {
        // The cast cannot fail for a value put in by the constructor, since only an
        // ExerciseDetailData array is ever stored under this key.
        return (ExerciseDetailData[]) this.arguments.get("exerciseDetail");
    }

    /**
     * Raw map from argument name to value; the other methods read this map, not a separate field.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The NavArgsMarker argument is never read; only the array is kept.
     */
    public ActionToExerciseDetails(ExerciseDetailData[] exerciseDetail, NavArgsMarker __navArgsMarker__DONOTUSE__) {
        if (exerciseDetail == null) {
            // Null is rejected here, so the key is always present and getArguments() always writes it.
            throw new IllegalArgumentException("Argument \"exerciseDetail\" is marked as non-null but was passed a null value.");
        }
        arguments.put("exerciseDetail", exerciseDetail);
    }

    @Override
    public int getActionId() {
        // Resource id of the navigation action, generated from the app's resources.
        return R.id.action_listOfExerciseFragment_to_exerciseDetails;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Always true for an object built by the constructor, so the Bundle always holds the
        // array.
        if (arguments.containsKey("exerciseDetail")) {
            ExerciseDetailData[] exerciseDetail = (ExerciseDetailData[]) arguments.get("exerciseDetail");
            __outBundle.putParcelableArray("exerciseDetail", exerciseDetail);
        }
        return __outBundle;
    }


    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing exact classes keeps a subclass instance from equalling an instance of this
        // class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToExerciseDetails that = (ActionToExerciseDetails) object;
        if (arguments.containsKey("exerciseDetail") != that.arguments.containsKey("exerciseDetail")) {
            return false;
        }
        if (getExerciseDetail() != null ? !getExerciseDetail().equals(that.getExerciseDetail()) : that.getExerciseDetail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in the array's content hash, then the action id, each step
        // multiplying the running value by 31.
        result = 31 * result + Arrays.hashCode(getExerciseDetail());
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Concatenating the array uses its default Object text (type and identity hash), not its
        // elements.
        return "ActionListOfExerciseFragmentToExerciseDetails(actionId=" + getActionId() + "){" +
                "exerciseDetail=" + getExerciseDetail() +
                "}";
    }
}
