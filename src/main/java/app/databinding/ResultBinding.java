/*
 * Declares the views of a day-complete result layout and a DayCompleteViewModel slot;
 * ResultBindingImpl passes fourteen views found in the layout and binds only the day title into
 * dayComplete.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.ui.daycomplete.DayCompleteViewModel;

public abstract class ResultBinding extends ViewDataBinding {

    public final MaterialTextView dayComplete;
    public final ImageView emIcon;
    public final ImageView hcIcon;
    public final LinearLayout nativeAdContainer;
    public final ImageView pushUpIcon;
    public final MaterialTextView shareText;
    public final MaterialToolbar toolbar;
    /**
     * Read by ResultBindingImpl when it rebinds; while it is null, the title text is set to null.
     */
    public DayCompleteViewModel mViewModel;


    /**
     * share_text is stored as shareText, and each other argument that is kept goes into the field
     * of the same name.
     */
    public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView calorie_Text, MaterialTextView congrats_text, MaterialTextView dayComplete,
                            ImageView emIcon, ImageView hcIcon, HorizontalScrollView more_apps, LinearLayout nativeAdContainer, ImageView pushUpIcon, MaterialTextView share_text,
                            ImageView shield, MaterialTextView textViewHc, MaterialTextView time_text, MaterialToolbar toolbar, MaterialTextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayComplete = dayComplete;
        this.emIcon = emIcon;
        this.hcIcon = hcIcon;
        this.nativeAdContainer = nativeAdContainer;
        this.pushUpIcon = pushUpIcon;
        this.shareText = share_text;
        this.toolbar = toolbar;
    }

    /**
     * ResultBindingImpl stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(DayCompleteViewModel viewModel);


}
