package app.exercise;

import android.app.Application;

import com.seltavio.weightlossin30days.ui.listofexercise.ExerciseDetailData;

import i.p.c.h_2;

import org.jetbrains.annotations.NotNull;

public final class ExerciseDetailViewModel extends f.p.a {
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

    /**
     * Only the first element is read; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public ExerciseDetailViewModel(@NotNull ExerciseDetailData[] data,
                                   @NotNull Application application) {
      // Java requires super first, so application reaches the superclass before its null check.
      super(application);
      if (data == null) {
        h_2.a("data");
        throw null;
      }

      if (application == null) {
          h_2.a("application");
          throw null;
      }

      this.title = data[0].excDescription;
      this.subtitle = data[0].excName;
    }
}
