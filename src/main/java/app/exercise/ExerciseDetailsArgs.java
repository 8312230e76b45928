/*
 * Holds the navigation arguments for the exercise detail screen: one required array of exercise
 * detail records. fromBundle reads the array from a Bundle into the arguments map and rejects a
 * missing or null entry. The getter, equals, hashCode and toString then all read that single map
 * entry.
 */
package app.exercise;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.seltavio.weightlossin30days.ui.listofexercise.ExerciseDetailData;

import app.helpers.ViewUtils;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("Destructuring")
public class ExerciseDetailsArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("Destructuring")
    public static final ExerciseDetailsArgs fromBundle(@NonNull Bundle bundle) {
        ExerciseDetailsArgs result = new ExerciseDetailsArgs();
        // The class loader is set before reading so that the parcelables can be rebuilt as
        // ExerciseDetailData.
        bundle.setClassLoader(ExerciseDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("exerciseDetail")) {
            Object[] exerciseDetail;
            Parcelable[] __exerciseDetail = bundle.getParcelableArray("exerciseDetail");
            if (__exerciseDetail != null) {
                // getParcelableArray returns Parcelable[], and copying into a new
                // ExerciseDetailData[] lets the getter cast the whole array. System.arraycopy
                // throws ArrayStoreException if any element is of another type.
                exerciseDetail = new ExerciseDetailData[__exerciseDetail.length];
                System.arraycopy(__exerciseDetail, 0, exerciseDetail, 0, __exerciseDetail.length);
            } else {
                exerciseDetail = null;
            }

            // A key that is present with a null value is rejected, just like a missing key.
            if (exerciseDetail == null) {
                throw new IllegalArgumentException("Argument \"exerciseDetail\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("exerciseDetail", exerciseDetail);
            return result;
        } else {
            throw new IllegalArgumentException("Required argument \"exerciseDetail\" is missing and does not have an android:defaultValue");
        }
    }


    public ExerciseDetailData[] getExerciseDetail() {
        // The getter returns null when no bundle has filled the map, as with an instance built
        // directly.
        return (ExerciseDetailData[]) this.arguments.get("exerciseDetail");
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ExerciseDetailsArgs.class == other.getClass()) {
            ExerciseDetailsArgs that = (ExerciseDetailsArgs)other;

            if (this.arguments.containsKey("exerciseDetail") != that.arguments.containsKey("exerciseDetail")) {
                return false;
            } else {
                // Arrays.equals compares element by element using each element's equals, so two
                // distinct arrays holding equal records match.
                if (this.getExerciseDetail() != null) {
                    if(that.getExerciseDetail() == null)
                        return false;
                    if(!(Arrays.equals(this.getExerciseDetail(), that.getExerciseDetail())))
                        return false;
                } else {
                    if(that.getExerciseDetail() != null)
                        return false;
                }
                return true;
            }
        } else {
            return false;
        }
    }


    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode gives 0 for a null array, so an instance with no entry hashes to 31.
        result = 31 * result + Arrays.hashCode(this.getExerciseDetail());
        return result;
    }


    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = ViewUtils.newBuilderFrom("ExerciseDetailsArgs{exerciseDetail=")
            .append(this.getExerciseDetail()).append("}");
        String result = builder.toString();
        return result;
    }
}
