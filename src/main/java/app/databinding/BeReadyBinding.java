/*
 * Declares the views and the view-model slot of the get-ready layout binding; BeReadyBindingImpl
 * passes in the views it finds in the layout and implements setViewModel to store the model and
 * request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.prirotro.viewmodel.MainPriroTroViewModel;

public abstract class BeReadyBinding extends ViewDataBinding {

    public final ImageView beReadyAnimation;
    public final MaterialButton btnGetReady;
    public final MaterialTextView dError;
    public final MaterialTextView dayOfChallengeText;
    public final ScrollView scrollView;
    /**
     * Read by BeReadyBindingImpl on every rebind and every click; it stays null until setViewModel
     * is called.
     */
    public MainPriroTroViewModel mViewModel;

    public BeReadyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView beReadyAnimation, MaterialTextView dError, MaterialTextView dayOfChallengeText,
                             NestedScrollView nestedView, ImageView roundViewReady, ScrollView scrollView, MaterialButton btnGetReady, MaterialTextView titleBeReady) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beReadyAnimation = beReadyAnimation;
        this.dError = dError;
        this.dayOfChallengeText = dayOfChallengeText;
        this.scrollView = scrollView;
        this.btnGetReady = btnGetReady;
    }

    /**
     * BeReadyBindingImpl stores the model, marks it dirty and requests a rebind, so every LiveData
     * slot is re-read against the new model.
     */
    public abstract void setViewModel(MainPriroTroViewModel viewModel);

}
