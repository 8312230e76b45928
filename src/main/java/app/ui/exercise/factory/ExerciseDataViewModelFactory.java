/*
 * Creates a SettingsViewModel on request from the lifecycle library, handing each one the DaysDao
 * and Application captured when the factory was built.
 */
package app.ui.exercise.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.days.DaysDao;

/**
 * An implementation of [ViewModelProvider.Factory] that knows how
 * to create our [SettingsViewModel].
 */
public final class ExerciseDataViewModelFactory implements ViewModelProvider.Factory {

    public final DaysDao dataSource;
    public final Application application;

    public ExerciseDataViewModelFactory(DaysDao dataSource, Application application) {
        this.dataSource = dataSource;
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes such as ViewModel, so asking for ViewModel
        // returns a SettingsViewModel. Any other class throws.
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(dataSource, application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
