/*
 * Rebuilds a destination's arguments from the Bundle it receives. fromBundle requires an
 * ExerciseListData array under excList and an int under dayNumber, and throws
 * IllegalArgumentException if either key is missing or the array is null. It stores both in a raw
 * map that the getters read back. Instances made with the public no-arg constructor hold no
 * entries, so the getters only work on instances produced by fromBundle.
 */
package app.prirotro.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.helpers.ViewUtils;

import com.seltavio.weightlossin30days.ui.listofexercise.ExerciseListData;

import java.util.HashMap;

@SuppressWarnings("unused")
public class MainPriroTroFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public MainPriroTroFragmentArgs() {
    }

    public static MainPriroTroFragmentArgs fromBundle(Bundle bundle) {
        MainPriroTroFragmentArgs __result = new MainPriroTroFragmentArgs();
        // The app's class loader is set before reading so that the Parcelable elements of excList
        // can be unmarshalled as ExerciseListData.
        bundle.setClassLoader(MainPriroTroFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("excList")) {
            ExerciseListData[] excList;
            // getParcelableArray yields a Parcelable[], which cannot be cast to
            // ExerciseListData[], so the elements are copied into a typed array instead. arraycopy
            // throws ArrayStoreException if any element is of another type.
            Parcelable[] __array = bundle.getParcelableArray("excList");
            if (__array != null) {
                excList = new ExerciseListData[__array.length];
                System.arraycopy(__array, 0, excList, 0, __array.length);
            } else {
                excList = null;
            }
            if (excList == null) {
                throw new IllegalArgumentException("Argument "
                        + "\"excList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("excList", excList);
        } else {
            throw new IllegalArgumentException("Required argument \"excList\" is missing and does"
                    + " not have an android:defaultValue");
        }
        if (bundle.containsKey("dayNumber")) {
            int dayNumber;
            dayNumber = bundle.getInt("dayNumber");
            __result.arguments.put("dayNumber", dayNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"dayNumber\" is missing and"
                    + " does not have an android:defaultValue");
        }
        return __result;
    }

    public int getDayNumber() {
        // Unboxes the stored Integer. On an instance whose map lacks dayNumber, get returns null
        // and the unboxing throws NullPointerException.
        return (int) arguments.get("dayNumber");
    }

    @SuppressWarnings("unchecked")
    public ExerciseListData[] getExcList() {
        return (ExerciseListData[]) arguments.get("excList");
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
        MainPriroTroFragmentArgs that = (MainPriroTroFragmentArgs) object;
        if (arguments.containsKey("excList") != that.arguments.containsKey("excList")) {
            return false;
        }
        // Arrays are compared with Object.equals, that is by identity, so two args holding
        // different array objects with the same elements are unequal.
        if (getExcList() != null ? !getExcList().equals(that.getExcList()) : that.getExcList()
                != null) {
            return false;
        }
        if (arguments.containsKey("dayNumber") != that.arguments.containsKey("dayNumber")) {
            return false;
        }
        if (getDayNumber() != that.getDayNumber()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode mixes the element hashes and returns 0 for a null array.
        result = 31 * result + java.util.Arrays.hashCode(getExcList());
        result = 31 * result + getDayNumber();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return ViewUtils.newBuilderFrom("MainPriroTroFragmentArgs{")
                .append("excList=")
                .append(getExcList())
                .append(", dayNumber=")
                .append(getDayNumber())
                .append("}")
                .toString();
    }
}
