/*
 * Declares the abstract holder for the exercise screen's views. It stores the image, title,
 * subtitle, progress bar and container views, plus the nested bindings for the rest and be-ready
 * layouts, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.prirotro.viewmodel.MainPriroTroViewModel;

@SuppressWarnings("unchecked")
public abstract class ExerciseLayoutBinding extends ViewDataBinding {

	@NonNull
	public final ImageView animImage;
	@NonNull
	public final BeReadyBinding beReadyLayout;
	@NonNull
	public final TextView titleText;
	/**
	 * Set by the subclass's setViewModel and read when bindings run and when buttons are clicked,
	 * so it may be null.
	 */
	public MainPriroTroViewModel viewModel;
	@NonNull
	public final ConstraintLayout exerciseLayout;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final RestLayoutBinding restLayout;
	@NonNull
	public final TextView subtitleText;

	public ExerciseLayoutBinding(
			Object _bindingComponent, View _root, int _localFieldCount, ImageView animImage,
			BeReadyBinding beReadyLayout, TextView titleText, TextView subtitleText,
			ConstraintLayout exerciseLayout, ProgressBar progressBar, RestLayoutBinding restLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.animImage = animImage;
		this.beReadyLayout = beReadyLayout;
		// The include may be null, so only a nested binding that is present is registered as a
		// child through setContainedBinding.
		if (this.beReadyLayout != null) {
			setContainedBinding(this.beReadyLayout);
		}
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.exerciseLayout = exerciseLayout;
		this.progressBar = progressBar;
		this.restLayout = restLayout;
		if (this.restLayout != null) {
			setContainedBinding(this.restLayout);
		}
	}

	public abstract void setViewModel(@Nullable MainPriroTroViewModel viewModel);

}
