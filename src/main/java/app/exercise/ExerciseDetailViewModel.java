/*
 * Holds the title and subtitle for the exercise detail screen. Both are taken from the first
 * element of the array the view model is built with.
 */
package app.exercise;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.seltavio.weightlossin30days.ui.listofexercise.ExerciseDetailData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExerciseDetailViewModel extends AndroidViewModel {
    public String title;
    public String subtitle;

    @NotNull
    public final String getTitle() {
      return this.title;
    }

    @NotNull
    public final String getSubtitle() {
      return this.subtitle;
    }

    public ExerciseDetailViewModel(@NotNull ExerciseDetailData[] data,
                                   @NotNull Application application) {
      super(application);
      if (data == null) {
        Intrinsics.checkNotNullParameter(data, "data");
        throw null;
      }

      if (application == null) {
          Intrinsics.checkNotNullParameter(application, "application");
          throw null;
      }

      // Only data[0] is read, so an empty array throws ArrayIndexOutOfBoundsException here. The
      // title comes from the description field and the subtitle from the name field.
      this.title = data[0].excDescription;
      this.subtitle = data[0].excName;
    }
}
