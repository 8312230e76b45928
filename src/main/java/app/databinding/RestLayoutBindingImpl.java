/*
 * Keeps the rest layout in step with MainPriroTroViewModel. It observes three LiveData values
 * (exercise name, rest-active flag and rest countdown) and copies them into the title, play/pause
 * image and timer text. Change handlers and setViewModel only mark bits in dirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and writes only the
 * views they select. The skip button and play/pause image share onItemClick, and since there are
 * no includes, pending work depends only on this binding's flags.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.listeners.IndexedClickListener;
import app.prirotro.viewmodel.MainPriroTroViewModel;

/**
 * Binds MainPriroTroViewModel to the rest layout. The dirtyFlags bits are: 1 title, 2
 * exercising-without-rest, 4 timer, 8 view model and 16 full invalidate. Bits 32 and 64 record
 * which branch was taken.
 */
@SuppressWarnings("unchecked")
public class RestLayoutBindingImpl extends RestLayoutBinding implements IndexedClickListener.IndexedClickCallback {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// There are no includes. Three untagged views are found by id and stored at indexes 5 to 7
		// of the eight mapped views.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_rest, 5);
		sViewsWithIds.put(R.id.roundViewRest, 6);
		sViewsWithIds.put(R.id.nextAnimation, 7);
	}

	public final View.OnClickListener skipClickListener;
	public final View.OnClickListener playPauseClickListener;
	public long dirtyFlags = -1;
	@NonNull
	public final ImageView playPauseButton;
	@NonNull
	public final MaterialTextView timerText;

	public RestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private RestLayoutBindingImpl(
			DataBindingComponent bindingComponent, View root, Object[] bindings
	) {
		// The local field count of 3 matches the three LiveData sources registered as ids 0, 1 and
		// 2 in executeBindings.
		super(bindingComponent, root, 3
				, (ImageView) bindings[7]
				, (TextView) bindings[1]
				, (ImageView) bindings[6]
				, (ScrollView) bindings[0]
				, (MaterialButton) bindings[3]
				, (TextView) bindings[5]
		);
		this.timerText = (MaterialTextView) bindings[2];
		this.timerText.setTag(null);
		this.playPauseButton = (ImageView) bindings[4];
		this.playPauseButton.setTag(null);
		this.titleText.setTag(null);
		this.scrollView.setTag(null);
		this.button.setTag(null);
		// Lets this binding be looked up from its root view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// In onItemClick, index 1 calls finishRestTimer and index 2 calls toggleRestTimer.
		this.skipClickListener = new IndexedClickListener(this, 1);
		this.playPauseClickListener = new IndexedClickListener(this, 2);
		// Sets bit 16 and queues the first pass, which fills every view and attaches the
		// listeners.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		String timerTextlongValuelongValue;
		String titleTextValue;
		Drawable isExercisingWithoutRestPlayPause;
		long dirtyFlags;
		// Taking and clearing the bits in one locked step means a change that arrives mid-pass
		// sets fresh bits for a later pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		MainPriroTroViewModel viewModel = this.viewModel;
		// 31 covers all five state bits. Each mask below is 24 (view model 8 plus full invalidate
		// 16) plus one value bit, so a new view model refreshes the title, image and timer
		// together.
		if ((dirtyFlags & 31) != 0) {
			if ((dirtyFlags & 25) != 0) {
				LiveData<String> titleData = viewModel != null ? viewModel.getCurrentExerciseName() : null;
				// Observes the name as local field 0, and a null source drops the earlier
				// observer.
				updateLiveDataRegistration(0, titleData);
				String title = (titleData != null ? titleData.getValue() : null);
				titleTextValue = title;
			} else {
				titleTextValue = null;
			}
			if ((dirtyFlags & 26) != 0) {
				LiveData<Boolean> isExercisingWithoutRestData = viewModel != null ? viewModel.getRestActive() : null;
				updateLiveDataRegistration(1, isExercisingWithoutRestData);
				// A null or unset flag is false and gives the play image, while true gives the
				// pause image.
				boolean isExercisingWithoutRestBoolean = ViewDataBinding.safeUnbox(isExercisingWithoutRestData != null ? isExercisingWithoutRestData.getValue() : null);
				if ((dirtyFlags & 26) != 0) {
					dirtyFlags |= isExercisingWithoutRestBoolean ? 64 : 32;
				}
				isExercisingWithoutRestPlayPause = isExercisingWithoutRestBoolean
						? ViewDataBinding.getDrawableFromResource(playPauseButton, R.drawable.pause)
						: ViewDataBinding.getDrawableFromResource(playPauseButton, R.drawable.play);
			} else {
				isExercisingWithoutRestPlayPause = null;
			}
			if ((dirtyFlags & 28) != 0) {
				LiveData<Long> timerData = viewModel != null ? viewModel.getRestCountdownLive() : null;
				updateLiveDataRegistration(2, timerData);
				Long timerTextlong = (timerData != null ? timerData.getValue() : null);
				// A missing countdown becomes 0L, so the timer reads "0". A value of 42 shows
				// "42", with no minute formatting.
				long timerTextlongValue = timerTextlong == null ? 0L : timerTextlong.longValue();
				timerTextlongValuelongValue = String.valueOf(timerTextlongValue);
			} else {
				timerTextlongValuelongValue = null;
			}
		} else {
			timerTextlongValuelongValue = null;
			isExercisingWithoutRestPlayPause = null;
			titleTextValue = null;
		}
		// For example, a countdown change on its own leaves flags at 4, which passes only mask 28,
		// so the timer is the only view written.
		if ((dirtyFlags & 28) != 0) {
			TextViewBindingAdapter.setText(this.timerText, timerTextlongValuelongValue);
		}
		if ((dirtyFlags & 16) != 0) {
			// The play/pause button gets the index-2 listener, so a tap calls
			// toggleRestTimer. Listeners are set only on a full invalidate because clicks
			// read this.viewModel when they happen.
			this.playPauseButton.setOnClickListener(this.playPauseClickListener);
			this.button.setOnClickListener(this.skipClickListener);
		}
		if ((dirtyFlags & 26) != 0) {
			this.playPauseButton.setImageDrawable(isExercisingWithoutRestPlayPause);
		}
		if ((dirtyFlags & 25) != 0) {
			TextViewBindingAdapter.setText(this.titleText, titleTextValue);
		}
	}

	/**
	 * Reads this.viewModel at click time, so a tap with no model set does nothing.
	 */
	@Override
	public final void onItemClick(int index, View view) {
		switch (index) {
			case 1: {
				MainPriroTroViewModel viewModel = this.viewModel;
				boolean viewModelCast = viewModel != null;
				if (viewModelCast) {
					viewModel.finishRestTimer();
				}
				break;
			}
			case 2: {
				MainPriroTroViewModel viewModel2 = this.viewModel;
				boolean viewModelCast2 = viewModel2 != null;
				if (viewModelCast2) {
					viewModel2.toggleRestTimer();
				}
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Only this binding's own flags count, because it holds no nested bindings.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns 16 rather than ORing it in. Earlier bits are covered because 16 is in every
			// value mask.
			this.dirtyFlags = 16;
		}
		requestRebind();
	}

	/**
	 * Routes a change by local field id to the handler that owns its bit. Any other id returns
	 * false.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onTitleChange(fieldId);
			case 1:
				return onExercisingWithoutRestChange(fieldId);
			case 2:
				return onTimerChange(fieldId);
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 6 is handled, and the value must be a MainPriroTroViewModel or the cast
		// throws.
		if (variableId == 6) {
			setViewModel((MainPriroTroViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable MainPriroTroViewModel viewModel) {
		// Bit 8 is in all three value masks, so the next pass re-registers every LiveData against
		// the new model.
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	/**
	 * Each handler accepts only field id 0, the whole-value change id. It sets its bit under the
	 * lock and returns true so the base class requests a rebind.
	 */
	public final boolean onTitleChange(int localFieldId) {
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	public final boolean onExercisingWithoutRestChange(int localFieldId) {
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	public final boolean onTimerChange(int localFieldId) {
		if (localFieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		return true;
	}
}
