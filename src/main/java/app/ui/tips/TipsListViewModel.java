/*
 * A ViewModel with no fields or methods of its own.
 */
package app.ui.tips;

import androidx.lifecycle.ViewModel;

public final class TipsListViewModel extends ViewModel {
}
