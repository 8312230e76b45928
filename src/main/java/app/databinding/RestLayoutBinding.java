/*
 * Declares the abstract holder for the rest screen's views: the next-exercise image, title text,
 * scroll view and button. RestLayoutBindingImpl adds the timer text, the play/pause image and the
 * LiveData wiring to MainPriroTroViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.prirotro.viewmodel.MainPriroTroViewModel;

@SuppressWarnings("unchecked")
public abstract class RestLayoutBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton button;
	@NonNull
	public final ImageView nextAnimation;
	@NonNull
	public final ScrollView scrollView;
	@NonNull
	public final TextView titleText;
	/**
	 * Set by RestLayoutBindingImpl.setViewModel and read on each binding pass and click, and null
	 * until a model is set.
	 */
	public MainPriroTroViewModel viewModel;

	public RestLayoutBinding(
			Object _bindingComponent, View _root, int _localFieldCount, ImageView nextAnimation,
			TextView titleText, ImageView roundViewRest, ScrollView scrollView, MaterialButton button,
			TextView titleRest
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nextAnimation = nextAnimation;
		this.titleText = titleText;
		this.scrollView = scrollView;
		this.button = button;
	}

	public abstract void setViewModel(@Nullable MainPriroTroViewModel viewModel);
}
