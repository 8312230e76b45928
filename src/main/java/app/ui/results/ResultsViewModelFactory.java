/*
 * Builds a ResultsViewModel from the DaysDao and Application it was given, for use by
 * ViewModelProvider.
 */
package app.ui.results;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.days.DaysDao;

public final class ResultsViewModelFactory implements ViewModelProvider.Factory {

    public final DaysDao dataSource;

    public final Application application;

    public ResultsViewModelFactory(DaysDao dataSource, Application application) {
        this.dataSource = dataSource;
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A request for ResultsViewModel or any of its supertypes, ViewModel included, gets a new
        // instance. Other classes throw IllegalArgumentException.
        if (modelClass.isAssignableFrom(ResultsViewModel.class)) {
            return (T) new ResultsViewModel(dataSource, application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
