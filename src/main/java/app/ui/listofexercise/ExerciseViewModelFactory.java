/*
 * Factory that hands the ViewModel provider an ExerciseViewModel built from the day number, data
 * source and application given to its constructor. create builds a new instance on every call; any
 * reuse of one instance is left to the provider.
 */
package app.ui.listofexercise;

import android.app.Application;

import app.data.days.DaysDao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Stored only to be passed to each ExerciseViewModel this factory creates.
     */
    public final int dayNumber;
    public final DaysDao dataSource;
    public final Application application;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            throw null;
        } else if (!modelClass.isAssignableFrom(ExerciseViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {

            return (T) (new ExerciseViewModel(this.dayNumber, this.dataSource, this.application));
        }
    }

    /**
     * Both objects are checked before any field is set, so a failing call leaves no partly set
     * factory behind.
     */
    public ExerciseViewModelFactory(int dayNumber, DaysDao dataSource, Application application) {
        if (dataSource == null) {
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            throw null;
        } else if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        } else {

            this.dayNumber = dayNumber;
            this.dataSource = dataSource;
            this.application = application;
        }
    }
}
