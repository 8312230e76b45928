/*
 * Builds DayCompleteViewModel instances for a ViewModelProvider, passing on the day number, DAO
 * and application captured at construction. The constructor rejects a null DAO or application, so
 * create never hands nulls to the view model.
 */
package app.ui.daycomplete;

import android.app.Application;

import app.data.days.DaysDao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DayCompleteViewModelFactory implements ViewModelProvider.Factory {
    public final int dayNumber;
    public final DaysDao dataSource;
    public final Application application;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            throw null;
        }
        // isAssignableFrom accepts DayCompleteViewModel or any supertype of it, such as ViewModel,
        // and the cast to T is unchecked. Any other class gets IllegalArgumentException.
        if (modelClass.isAssignableFrom(DayCompleteViewModel.class)) {
            return (T) (new DayCompleteViewModel(this.dayNumber, this.dataSource, this.application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    public DayCompleteViewModelFactory(int dayNumber, DaysDao dataSource, Application application) {
        if (dataSource == null) {
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            throw null;
        }
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.dayNumber = dayNumber;
        this.dataSource = dataSource;
        this.application = application;
    }
}
