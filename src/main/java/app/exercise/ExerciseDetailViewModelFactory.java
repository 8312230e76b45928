package app.exercise;

import android.app.Application;

import com.seltavio.weightlossin30days.ui.listofexercise.ExerciseDetailData;

import f.p.y;
import f.p.z;

import i.p.c.h_2;

import org.jetbrains.annotations.NotNull;

/**
 * Hands one ExerciseDetailData array to each ExerciseDetailViewModel it creates.
 */
public final class ExerciseDetailViewModelFactory implements z.b {
    public final ExerciseDetailData[] exerciseDetails;
    public final Application application;

    @NotNull
    @Override
    public <T extends y> T a(@NotNull Class<T> modelClass) {
        if (modelClass == null) {
            h_2.a("modelClass");
            throw null;
        }

        // isAssignableFrom also accepts a supertype of ExerciseDetailViewModel; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ExerciseDetailViewModel.class))
            return (T)(new ExerciseDetailViewModel(this.exerciseDetails, this.application));
        else
            throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public ExerciseDetailViewModelFactory(@NotNull ExerciseDetailData[] exerciseDetails,
                                          @NotNull Application application) {
      if (exerciseDetails == null) {
          h_2.a("data");
          throw null;
      }
      if (application == null) {
          h_2.a("application");
          throw null;
      }
      // The cast makes no copy, so every view model created shares this same array with the
      // caller.
      this.exerciseDetails = (ExerciseDetailData[])exerciseDetails;
      this.application = (Application)application;
    }
}
