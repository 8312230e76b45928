package app.prirotro.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.days.DaysDao;

import com.seltavio.weightlossin30days.ui.listofexercise.ExerciseListData;

/**
 * An implementation of [ViewModelProvider.Factory] that knows how
 * to create our [MainPriroTroViewModel].
 */
public final class MainPriroTroViewModelFactory implements ViewModelProvider.Factory {

    public final ExerciseListData[] excList;
    public final int dayNumber;
    public final DaysDao dataSource;
    public final Application application;

    /**
     * Holds the arguments until the provider asks for the view model. Each create call builds a
     * new instance with these same values.
     */
    public MainPriroTroViewModelFactory(ExerciseListData[] excList, int dayNumber,
                                               DaysDao dataSource, Application application) {
        this.excList = excList;
        this.dayNumber = dayNumber;
        this.dataSource = dataSource;
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype, so a request for ViewModel itself yields a
        // MainPriroTroViewModel. Any other class throws.
        if (modelClass.isAssignableFrom(MainPriroTroViewModel.class)) {
            return (T) new MainPriroTroViewModel(excList,dayNumber, dataSource, application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
