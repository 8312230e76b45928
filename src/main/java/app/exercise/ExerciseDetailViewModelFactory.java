/*
 * Factory that passes its exercise detail array and Application to each ExerciseDetailViewModel it
 * builds.
 */
package app.exercise;

import android.app.Application;

import com.seltavio.weightlossin30days.ui.listofexercise.ExerciseDetailData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExerciseDetailViewModelFactory implements ViewModelProvider.Factory {
    public final ExerciseDetailData[] exerciseDetails;
    public final Application application;

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            throw null;
        }

        // The same isAssignableFrom rule applies as in the days factory. The requested class must
        // be ExerciseDetailViewModel or a supertype of it.
        if (modelClass.isAssignableFrom(ExerciseDetailViewModel.class))
            return (T)(new ExerciseDetailViewModel(this.exerciseDetails, this.application));
        else
            throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public ExerciseDetailViewModelFactory(@NotNull ExerciseDetailData[] exerciseDetails,
                                          @NotNull Application application) {
      if (exerciseDetails == null) {
          // The null check reports the name "data" rather than the parameter's own name.
          Intrinsics.checkNotNullParameter(exerciseDetails, "data");
          throw null;
      }
      if (application == null) {
          Intrinsics.checkNotNullParameter(application, "application");
          throw null;
      }
      // No copy is made, so every view model created shares this same array with the
      // caller.
      this.exerciseDetails = exerciseDetails;
      this.application = application;
    }
}
