/*
 * Describes the navigation action from the user-input screen to the results screen, carrying one
 * required string argument, result. The constructor stores it in a map, and getArguments copies it
 * into a Bundle under "result", the key that ResultsFragmentArgs.fromBundle requires on the
 * receiving side. equals, hashCode and toString compare or print the stored value.
 */
package app.ui.userinput;

import android.os.Bundle;

import com.seltavio.weightlossin30days.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionUserInputsToResultsFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionUserInputsToResultsFragment(String str, UserInputsEmpty userInputsEmpty) {
        // A null result throws IllegalArgumentException, so every instance built here holds a
        // non-null result.
        if (str != null) {
            this.arguments.put("result", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("result")) {
            bundle.putString("result", (String) this.arguments.get("result"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // hashCode mixes this id in, and toString prints it.
        return R.id.action_userInputs_to_resultsFragment;
    }

    public String getResult() {
        return (String) this.arguments.get("result");
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionUserInputsToResultsFragment.class != obj.getClass()) {
            return false;
        }
        ActionUserInputsToResultsFragment actionUserInputsToResultsFragment = (ActionUserInputsToResultsFragment) obj;
        if (this.arguments.containsKey("result") != actionUserInputsToResultsFragment.arguments.containsKey("result")) {
            return false;
        }
        // Results are compared by content with String.equals, and the null checks keep the
        // comparison from throwing.
        if (getResult() != null) {
            z = getResult().equals(actionUserInputsToResultsFragment.getResult());
        } else if (actionUserInputsToResultsFragment.getResult() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // For result "a" (hash 97) this gives 31 * 128 plus the action id.
        int hashCode = (getResult() != null ? getResult().hashCode() : 0) + 31;
        return (31 * hashCode) + R.id.action_userInputs_to_resultsFragment;
    }

    @Override
    public String toString() {
        return "ActionUserInputsToResultsFragment" +
                "(" +
                "actionId=" + getActionId() + "){" +
                "result=" + getResult()
                + "}";
    }
}
