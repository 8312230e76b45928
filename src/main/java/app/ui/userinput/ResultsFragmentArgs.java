/*
 * Reads the results screen's required result string from a navigation Bundle and gives value
 * equality and a readable form over it. fromBundle fails with IllegalArgumentException when the
 * key is missing or maps to null, so an instance it returns always holds a non-null result.
 */
package app.ui.userinput;

import android.os.Bundle;

import app.helpers.ViewUtils;

import java.util.HashMap;

public class ResultsFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static ResultsFragmentArgs fromBundle(Bundle bundle) {
        ResultsFragmentArgs resultsFragmentArgs = new ResultsFragmentArgs();
        // Setting the class loader first lets the bundle unparcel its values with this class's
        // loader.
        bundle.setClassLoader(ResultsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("result")) {
            String string = bundle.getString("result");
            if (string != null) {
                resultsFragmentArgs.arguments.put("result", string);
                return resultsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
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
        if (obj == null || ResultsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ResultsFragmentArgs resultsFragmentArgs = (ResultsFragmentArgs) obj;
        if (this.arguments.containsKey("result") != resultsFragmentArgs.arguments.containsKey("result")) {
            return false;
        }
        if (getResult() != null) {
            z = getResult().equals(resultsFragmentArgs.getResult());
        } else if (resultsFragmentArgs.getResult() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // A result of "a" (hash 97) gives 128. Unlike the action's hashCode, no action id is mixed
        // in, so the two types hash differently for the same text.
        return 31 + (getResult() != null ? getResult().hashCode() : 0);
    }

    @Override
    public String toString() {
        return ViewUtils.newBuilderFrom("ResultsFragmentArgs{result=").append(getResult()).append("}").toString();
    }
}
