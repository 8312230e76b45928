/*
 * Abstract base that holds the detail screen's views as public final fields and the
 * ExerciseDetailViewModel in mModel; a subclass supplies the model through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.exercise.ExerciseDetailViewModel;

public abstract class DetailBaseBinding extends ViewDataBinding {

    /**
     * Written by DetailBinding.setModel and read by its executeBindings.
     */
    public ExerciseDetailViewModel mModel;
    public final ImageView ExcDetailAnimation;
    public final LinearLayout nativeAdContainer;
    public final MaterialTextView textDescription;
    public final MaterialToolbar toolbar;

    /**
     * The int is passed straight to the superclass as the count of observed slots; DetailBinding
     * passes 0.
     */
    public DetailBaseBinding(Object component, View root, int i, ImageView excDetailAnimation, MaterialCardView detailCard, MaterialTextView textDescription, LinearLayout nativeAdContainer, MaterialToolbar toolbar) {
        super(component, root, i);
        this.ExcDetailAnimation = excDetailAnimation;
        this.nativeAdContainer = nativeAdContainer;
        this.textDescription = textDescription;
        this.toolbar = toolbar;
    }

    public abstract void setModel(ExerciseDetailViewModel model);
}
