package app.days;

import android.app.Application;

import app.data.days.DaysDao;

import f.p.y;
import f.p.z;

import i.p.c.h_2;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a DaysViewModel from the DAO and application held here.
 */
public final class DayViewModelFactory implements z.b {
    public final DaysDao dataSource;
    public final Application application;

    @NotNull
    @Override
    public <T extends y> T a(@NotNull Class<T> modelClass) {
        if (modelClass == null) {
            h_2.a("modelClass");
            throw null;
        }

        // isAssignableFrom also accepts a supertype of DaysViewModel; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(DaysViewModel.class))
            return (T) (new DaysViewModel(this.dataSource, this.application));
        else
            throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public DayViewModelFactory(@NotNull DaysDao dataSource,
                               @NotNull Application application) {
        if (dataSource == null) {
            h_2.a("dataSource");
            throw null;
        }

        if (application == null) {
            h_2.a("application");
            throw null;
        }

        this.dataSource = dataSource;
        this.application = application;
    }
}
