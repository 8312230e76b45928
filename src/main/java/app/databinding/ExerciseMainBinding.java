/*
 * Keeps the main exercise screen in step with MainPriroTroViewModel. It observes six LiveData
 * values (reps done, progress max, elapsed seconds, hint, main-active flag and exercise name) and
 * copies them into the counter, progress bar, subtitle, title and play/pause image. Change
 * handlers and setViewModel only set bits in dirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and updates only the views they select. The three buttons
 * share onItemClick, which chooses the action by listener index, and both includes are
 * invalidated, executed and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.seltavio.weightlossin30days.R;

import app.ui.listeners.IndexedClickListener;
import app.prirotro.viewmodel.MainPriroTroViewModel;

/**
 * Binds MainPriroTroViewModel to the main exercise layout. The dirtyFlags bits are: 1
 * counter, 2 progress goal, 4 progress, 8 subtitle, 16 exercising, 32 title, 64 be-ready include,
 * 128 rest include, 256 view model and 512 full invalidate. Bits 1024 and 2048 record which
 * exercising branch was taken.
 */
@SuppressWarnings("unchecked")
public class ExerciseMainBinding extends ExerciseLayoutBinding implements IndexedClickListener.IndexedClickCallback {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Thirteen views are mapped in all. View index 1, the content layout, hosts the
		// rest_layout and be_ready_layout includes, whose bindings land at indexes 9 and 10.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.layouts[1] = new String[]{"rest_layout", "be_ready_layout"};
		sIncludes.indexes[1] = new int[]{9, 10};
		sIncludes.layoutIds[1] = new int[]{R.layout.rest_layout, R.layout.be_ready_layout};
		// These two views carry no binding tag, so mapBindings finds them by id and stores them at
		// indexes 11 and 12.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mainExerciseLayout, 11);
		sViewsWithIds.put(R.id.anim_image_main, 12);
	}

	public final View.OnClickListener nextClickListener;
	public final View.OnClickListener playPauseClickListener;
	public final View.OnClickListener prevClickListener;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final TextView counterText;
	/**
	 * Starts with every bit set. The constructor's invalidateAll then replaces it with 512.
	 */
	public long dirtyFlags = -1;
	@NonNull
	public final ImageView nextButton;
	@NonNull
	public final ImageView playPauseButton;
	@NonNull
	public final ScrollView scrollView;
	@NonNull
	public final ImageView prevButton;

	public ExerciseMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated view tree once and returns the views and include bindings
		// by index, and the private constructor casts each one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private ExerciseMainBinding(
			DataBindingComponent bindingComponent, View root, Object[] bindings
	) {
		// The local field count is 8. Ids 0 to 5 are the LiveData sources registered in
		// executeBindings, and ids 6 and 7 route to the be-ready and rest handlers in
		// onFieldChange.
		super(bindingComponent, root, 8
				, (ImageView) bindings[12]
				, (BeReadyBinding) bindings[10]
				, (TextView) bindings[2]
				, (TextView) bindings[3]
				, (ConstraintLayout) bindings[11]
				, (ProgressBar) bindings[4]
				, (RestLayoutBinding) bindings[9]
		);
		// mapBindings locates bound views through their tags, so once each view is stored its tag
		// is cleared.
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.contentLayout = (ConstraintLayout) bindings[1];
		this.contentLayout.setTag(null);
		this.counterText = (TextView) bindings[5];
		this.counterText.setTag(null);
		this.playPauseButton = (ImageView) bindings[6];
		this.playPauseButton.setTag(null);
		this.nextButton = (ImageView) bindings[7];
		this.nextButton.setTag(null);
		this.prevButton = (ImageView) bindings[8];
		this.prevButton.setTag(null);
		this.progressBar.setTag(null);
		// Stores this binding on the root under the dataBinding id so it can be looked up from the
		// view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// The index chooses the action in onItemClick: 1 toggles the main timer, 2 (next) finishes
		// the exercise and 3 goes to the previous one. The listeners are created before
		// invalidateAll queues the first pass, which attaches them.
		this.playPauseClickListener = new IndexedClickListener(this, 1);
		this.prevClickListener = new IndexedClickListener(this, 3);
		this.nextClickListener = new IndexedClickListener(this, 2);
		// Sets the full-invalidate bit and invalidates both includes, so the first pass fills
		// every view.
		invalidateAll();
	}

	/**
	 * Each on...Change handler accepts only field id 0, the id used for a whole-value change. It
	 * sets its own bit under the lock and returns true, which makes the base class request a
	 * rebind. Any other id returns false and marks nothing.
	 */
	public final boolean onBeReadyLayoutChange(int localFieldId) {
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 64;
		}
		return true;
	}

	public final boolean onSubtitleChange(int localFieldId) {
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 8;
		}
		return true;
	}

	public final boolean onTitleChange(int localFieldId) {
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 32;
		}
		return true;
	}

	public final boolean onExercisingChange(int localFieldId) {
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 16;
		}
		return true;
	}

	public final boolean onProgressGoalChange(int localFieldId) {
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 2;
		}
		return true;
	}

	/**
	 * Bit 1 feeds only the counter. A reps change on its own leaves flags at 1, which passes just
	 * the 831 and 769 masks.
	 */
	public final boolean onCounterChange(int localFieldId) {
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 1;
		}
		return true;
	}

	public final boolean onProgressChange(int localFieldId) {
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 4;
		}
		return true;
	}

	public final boolean onRestLayoutChange(int localFieldId) {
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 128;
		}
		return true;
	}

	@Override
	public void executeBindings() {
		int progressGoalValue;
		String subtitleText;
		int progressValue;
		String titleText;
		String counterTextcountValue;
		Drawable playPauseButtonIsExercisingJavaLangObjectNullPlayPause;
		long dirtyFlags;
		// Taking and clearing the flags in one locked step means a change that arrives while views
		// are being updated sets fresh bits and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		MainPriroTroViewModel viewModel = this.viewModel;
		// 831 covers bits 1 to 32 plus the view-model and full-invalidate bits. If only include
		// bits 64 or 128 are set, every local keeps its default and only the includes run at the
		// end.
		if ((dirtyFlags & 831) != 0) {
			// Every mask below is 768 (256 plus 512) plus one value bit, so a new view model or a
			// full invalidate refreshes all six values. For example, flags of 1 run only this
			// branch and the counter setter, and the other locals take defaults that are never
			// applied.
			if ((dirtyFlags & 769) != 0) {
				LiveData<Integer> countData = viewModel != null ? viewModel.getRepsDoneLive() : null;
				// Observes the current LiveData as local field 0. Passing null when there is no
				// view model drops the earlier observer.
				updateLiveDataRegistration(0, countData);
				Integer count = countData != null ? countData.getValue() : null;
				// A null count unboxes to 0, so the counter then shows "0".
				counterTextcountValue = String.valueOf(ViewDataBinding.safeUnbox(count));
			} else {
				counterTextcountValue = null;
			}
			if ((dirtyFlags & 770) != 0) {
				LiveData<Integer> progressGoalData = viewModel != null ? viewModel.getProgressMax() : null;
				updateLiveDataRegistration(1, progressGoalData);
				Integer progressGoal = (progressGoalData != null ? progressGoalData.getValue() : null);
				// A missing max unboxes to 0.
				progressGoalValue = ViewDataBinding.safeUnbox(progressGoal);
			} else {
				progressGoalValue = 0;
			}
			if ((dirtyFlags & 772) != 0) {
				LiveData<Integer> progressData = viewModel != null ? viewModel.getElapsedSecondsLive() : null;
				updateLiveDataRegistration(2, progressData);
				Integer progressValue2 = (progressData != null ? progressData.getValue() : null);
				progressValue = ViewDataBinding.safeUnbox(progressValue2);
			} else {
				progressValue = 0;
			}
			if ((dirtyFlags & 776) != 0) {
				LiveData<String> subtitleData = viewModel != null ? viewModel.getHintText() : null;
				updateLiveDataRegistration(3, subtitleData);
				String subtitle = (subtitleData != null ? subtitleData.getValue() : null);
				subtitleText = subtitle;
			} else {
				subtitleText = null;
			}
			if ((dirtyFlags & 784) != 0) {
				LiveData<Boolean> isExercisingData = viewModel != null ? viewModel.getMainActive() : null;
				updateLiveDataRegistration(4, isExercisingData);
				// A null flag counts as false and gives the play image, while true gives the pause
				// image.
				boolean isExercisingBoolean = ViewDataBinding.safeUnbox(isExercisingData != null ? isExercisingData.getValue() : null);
				if ((dirtyFlags & 784) != 0) {
					dirtyFlags |= isExercisingBoolean ? 2048 : 1024;
				}
				Drawable isExercisingPlayPause = isExercisingBoolean
						? ViewDataBinding.getDrawableFromResource(playPauseButton, R.drawable.pause)
						: ViewDataBinding.getDrawableFromResource(playPauseButton, R.drawable.play);
				playPauseButtonIsExercisingJavaLangObjectNullPlayPause = isExercisingPlayPause;
			} else {
				playPauseButtonIsExercisingJavaLangObjectNullPlayPause = null;
			}
			if ((dirtyFlags & 800) != 0) {
				LiveData<String> titleData = viewModel != null ? viewModel.getCurrentExerciseName() : null;
				updateLiveDataRegistration(5, titleData);
				String title = (titleData != null ? titleData.getValue() : null);
				titleText = title;
			} else {
				titleText = null;
			}
		} else {
			counterTextcountValue = null;
			progressGoalValue = 0;
			progressValue = 0;
			subtitleText = null;
			titleText = null;
			playPauseButtonIsExercisingJavaLangObjectNullPlayPause = null;
		}
		if ((dirtyFlags & 800) != 0) {
			TextViewBindingAdapter.setText(this.titleText, titleText);
		}
		if ((dirtyFlags & 776) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
		}
		if ((dirtyFlags & 769) != 0) {
			TextViewBindingAdapter.setText(this.counterText, counterTextcountValue);
		}
		if ((dirtyFlags & 784) != 0) {
			this.playPauseButton.setImageDrawable(playPauseButtonIsExercisingJavaLangObjectNullPlayPause);
		}
		// Click listeners are attached only on a full invalidate. Clicks read this.viewModel when
		// they fire, so a new view model needs no re-attach.
		if ((dirtyFlags & 512) != 0) {
			this.playPauseButton.setOnClickListener(this.playPauseClickListener);
			this.nextButton.setOnClickListener(this.nextClickListener);
			this.prevButton.setOnClickListener(this.prevClickListener);
		}
		// The max is set before the progress because ProgressBar clamps progress to its max. For
		// example, with the bar at max 100, a new max of 200 and progress of 150, setting the
		// progress first would clamp it to 100.
		if ((dirtyFlags & 770) != 0) {
			this.progressBar.setMax(progressGoalValue);
		}
		if ((dirtyFlags & 772) != 0) {
			this.progressBar.setProgress(progressValue);
		}
		// The includes are executed on every pass, even when none of this binding's own bits are
		// set.
		executeBindingsOn(this.restLayout);
		executeBindingsOn(this.beReadyLayout);
	}

	@Override
	public final void onItemClick(int index, View view) {
		switch (index) {
			case 1: {
				MainPriroTroViewModel viewModel = this.viewModel;
				boolean viewModelCast = viewModel != null;
				if (viewModelCast) {
					viewModel.toggleMainTimer();
				}
				break;
			}
			case 2: {
				MainPriroTroViewModel viewModel2 = this.viewModel;
				boolean viewModelCast2 = viewModel2 != null;
				if (viewModelCast2) {
					viewModel2.finishMainExercise();
				}
				break;
			}
			case 3: {
				MainPriroTroViewModel viewModel3 = this.viewModel;
				boolean viewModelCast3 = viewModel3 != null;
				if (viewModelCast3) {
					viewModel3.goToPrevExercise();
				}
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Reports pending work if this binding has dirty bits or either include still has pending
	 * work.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.restLayout.hasPendingBindings()) {
			return true;
		}
		if (this.beReadyLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns 512 rather than ORing it in. Earlier bits are covered anyway because 512 is
			// in every mask.
			this.dirtyFlags = 512;
		}
		this.restLayout.invalidateAll();
		this.beReadyLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onCounterChange(fieldId);
			case 1:
				return onProgressGoalChange(fieldId);
			case 2:
				return onProgressChange(fieldId);
			case 3:
				return onSubtitleChange(fieldId);
			case 4:
				return onExercisingChange(fieldId);
			case 5:
				return onTitleChange(fieldId);
			case 6:
				return onBeReadyLayoutChange(fieldId);
			case 7:
				return onRestLayoutChange(fieldId);
			default:
				return false;
		}
	}

	/**
	 * Passes the owner to both includes as well, so their LiveData observers follow the same
	 * lifecycle.
	 */
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.restLayout.setLifecycleOwner(lifecycleOwner);
		this.beReadyLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 6 is handled, and the value must be a MainPriroTroViewModel or the cast
		// throws. Any other id returns false.
		if (variableId == 6) {
			setViewModel((MainPriroTroViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable MainPriroTroViewModel viewModel) {
		// Stores the model and then marks bit 256, which is in every value mask, so the next pass
		// re-registers all six sources against the new model. notifyPropertyChanged uses the same
		// id 6 that setVariable accepts.
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 256;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
}
