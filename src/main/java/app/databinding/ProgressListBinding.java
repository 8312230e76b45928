/*
 * Declares the views of a list layout (a RecyclerView of days, two progress bars and three text
 * views) and a DaysViewModel slot filled through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.days.DaysViewModel;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final TextView loadingText;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final ProgressBar progressBar1;
    public final RecyclerView recyclerviewChallengeDays;
    public final TextView title;
    /**
     * Null until it is set through setViewModel.
     */
    public DaysViewModel mViewModel;

    /**
     * The parameter order differs from the field order, but each argument is stored in the field
     * of the same name.
     */
    public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadingText, TextView messageText, TextView title,
                                  RecyclerView recyclerviewChallengeDays, ProgressBar progressBar, ProgressBar progressBar1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
        this.messageText = messageText;
        this.title = title;
        this.recyclerviewChallengeDays = recyclerviewChallengeDays;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
    }

    public abstract void setViewModel(DaysViewModel viewModel);


}
