/*
 * Serves as the factory the lifecycle library calls to build the days view model. It supplies the
 * DAO and Application that the view model's constructor needs.
 */
package app.days;

import android.app.Application;

import app.data.days.DaysDao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DayViewModelFactory implements ViewModelProvider.Factory {
    public final DaysDao dataSource;
    public final Application application;

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            throw null;
        }

        // isAssignableFrom accepts DaysViewModel or any supertype requested, such as ViewModel
        // itself. Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(DaysViewModel.class))
            return (T) (new DaysViewModel(this.dataSource, this.application));
        else
            throw new IllegalArgumentException("Unknown ViewModel class");
    }

    /**
     * Both arguments are required, and a null one fails before any field is set.
     */
    public DayViewModelFactory(@NotNull DaysDao dataSource,
                               @NotNull Application application) {
        if (dataSource == null) {
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            throw null;
        }

        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }

        this.dataSource = dataSource;
        this.application = application;
    }
}
