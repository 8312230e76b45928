package app.ui.daycomplete;

import android.app.Application;

import app.data.days.DaysDao;

import f.p.y;
import f.p.z;

import i.p.c.h_2;

public final class DayCompleteViewModelFactory implements z.b {
    public final int dayNumber;
    public final DaysDao dataSource;
    public final Application application;

    @Override
    public <T extends y> T a(Class<T> modelClass) {
        if (modelClass == null) {
            h_2.a("modelClass");
            throw null;
        }
        // Only DayCompleteViewModel or a supertype of it is accepted; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(DayCompleteViewModel.class)) {
            return (T) (new DayCompleteViewModel(this.dayNumber, this.dataSource, this.application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    /**
     * Null dataSource or application is rejected here, before any view model is built; each
     * request then builds a new one from these three values.
     */
    public DayCompleteViewModelFactory(int dayNumber, DaysDao dataSource, Application application) {
        if (dataSource == null) {
            h_2.a("dataSource");
            throw null;
        }
        if (application == null) {
            h_2.a("application");
            throw null;
        }
        this.dayNumber = dayNumber;
        this.dataSource = dataSource;
        this.application = application;
    }
}
