package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Adds no fields or methods; all behavior comes from ViewModel.
 */
public final class AppViewModel extends ViewModel {

}
