/*
 * Mirrors two LiveData unit flags from the view model onto two radio buttons and turns three
 * clicks into view-model calls. Setters and field callbacks only set bits in dirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits in one
 * locked step, re-reads and re-registers only the LiveData whose own bit or a parent bit is set,
 * and applies the results. The click listeners route through onItemClick by index, so they look up
 * the current view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.listeners.IndexedClickListener;
import app.ui.userinput.UserInputsViewModel;

/**
 * Binds UserInputsViewModel to the profile form: the metric and imperial radio buttons show and
 * set the unit choice, and button2 calls calculateBmi. The text fields (heightLayout cm,
 * weightLayout kg, ageLayout feet-and-inches digits, goalLayout lb) are left to the fragment. The
 * dirtyFlags bits are: 1 metric, 2 imperial, 4 view model and 8 full invalidate.
 */
@SuppressWarnings("unchecked")
public class UserInputsFragmentBinding extends ProfileFormBinding implements IndexedClickListener.IndexedClickCallback {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// There are no included layouts, so mapBindings gets null for them.
		sIncludes = null;
		// Slot 0 is the root, 1 and 2 the unit radio buttons and 3 button2; views known only by
		// id fill slots 4 to 13.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.radioGroupGender, 4);
		sViewsWithIds.put(R.id.radioGroupLevel, 5);
		sViewsWithIds.put(R.id.ageLayout, 6);
		sViewsWithIds.put(R.id.textView5, 7);
		sViewsWithIds.put(R.id.heightLayout, 8);
		sViewsWithIds.put(R.id.weightLayout, 9);
		sViewsWithIds.put(R.id.weightPerfectLayout, 10);
		sViewsWithIds.put(R.id.weightTypeText, 11);
		sViewsWithIds.put(R.id.ageLayout2, 12);
		sViewsWithIds.put(R.id.goalLayout, 13);
	}

	public final View.OnClickListener calculateClickListener;
	public final View.OnClickListener metricClickListener;
	public final View.OnClickListener imperialClickListener;
	/**
	 * Starts as all ones, but the constructor's invalidateAll overwrites it with 8 before any
	 * binding runs.
	 */
	public long dirtyFlags = -1;
	@NonNull
	public final RadioButton metricButton;
	@NonNull
	public final RadioButton imperialButton;

	public UserInputsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 14 is the number of slots, 0 to 13, that mapBindings fills from the tagged views and the
		// id-only views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private UserInputsFragmentBinding(
			DataBindingComponent bindingComponent, View root, Object[] bindings
	) {
		// There are 2 local field ids: 0 metric and 1 imperial, matching onFieldChange.
		super(bindingComponent, root, 2
				, (MaterialButton) bindings[3]
				, (RadioGroup) bindings[4]
				, (RadioGroup) bindings[5]
				, (ScrollView) bindings[0]
				, (TextInputLayout) bindings[6]
				, (MaterialTextView) bindings[7]
				, (TextInputLayout) bindings[8]
				, (TextInputLayout) bindings[9]
				, (TextInputLayout) bindings[10]
				, (MaterialTextView) bindings[11]
				, (TextInputLayout) bindings[12]
				, (TextInputLayout) bindings[13]
		);
		this.metricButton = (RadioButton) bindings[1];
		this.metricButton.setTag(null);
		this.imperialButton = (RadioButton) bindings[2];
		this.imperialButton.setTag(null);
		this.button2.setTag(null);
		root.setTag(null);
		// Stores this binding on the root under the data-binding id, where the runtime looks up
		// the binding for a view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// In onItemClick, index 1 calls calculateBmi, 2 selectMetricUnits and 3 selectImperialUnits.
		this.calculateClickListener = new IndexedClickListener(this, 1);
		this.metricClickListener = new IndexedClickListener(this, 2);
		this.imperialClickListener = new IndexedClickListener(this, 3);
		// Sets bit 8 and asks for a rebind, so the first executeBindings reads both flags and
		// attaches the click listeners.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		boolean metricChecked = false;
		boolean imperialChecked = false;
		long dirtyFlags;
		// Taking and clearing the flags under the lock means a change flagged while the rest of
		// this method runs is kept for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		UserInputsViewModel viewModel = this.viewModel;
		// Each inner mask is 12 (view model or full invalidate) plus one field bit.
		if ((dirtyFlags & 15) != 0) {
			// For example, setViewModel sets 4; 4 & 13 and 4 & 14 are both non-zero, so both
			// LiveData are re-read and re-registered, while 4 & 8 is zero and the listeners stay
			// as they are. A metric change alone sets 1, so only this branch runs.
			if ((dirtyFlags & 13) != 0) {
				LiveData<Boolean> metricData = viewModel != null ? viewModel.getMetricSelected() : null;
				// Registering under local id 0 makes a later value change arrive as onFieldChange
				// with localFieldId 0; passing null drops any earlier registration.
				updateLiveDataRegistration(0, metricData);
				// A null view model or a null value unboxes to false, leaving the button
				// unchecked.
				metricChecked = ViewDataBinding.safeUnbox(metricData != null ? metricData.getValue() : null);
			}
			if ((dirtyFlags & 14) != 0) {
				LiveData<Boolean> imperialData = viewModel != null ? viewModel.getImperialSelected() : null;
				updateLiveDataRegistration(1, imperialData);
				imperialChecked = ViewDataBinding.safeUnbox(imperialData != null ? imperialData.getValue() : null);
			}
		}
		if ((dirtyFlags & 13) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.metricButton, metricChecked);
		}
		if ((dirtyFlags & 14) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.imperialButton, imperialChecked);
		}
		if ((dirtyFlags & 8) != 0) {
			// Clicks read this.viewModel when they happen, so the listeners are set only on a full
			// invalidate.
			this.button2.setOnClickListener(this.calculateClickListener);
			this.metricButton.setOnClickListener(this.metricClickListener);
			this.imperialButton.setOnClickListener(this.imperialClickListener);
		}
	}

	@Override
	public final void onItemClick(int index, View view) {
		UserInputsViewModel viewModel = this.viewModel;
		// Clicks made before setViewModel, or after it has been set to null, are ignored.
		if (viewModel == null) {
			return;
		}
		switch (index) {
			case 1:
				viewModel.calculateBmi();
				break;
			case 2:
				viewModel.selectMetricUnits();
				break;
			case 3:
				viewModel.selectImperialUnits();
				break;
			default:
				break;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than OR-ed, because every branch mask in executeBindings includes
			// bit 8.
			this.dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only field id 0 (the whole value changed) marks a unit flag dirty.
		if (fieldId != 0) {
			return false;
		}
		switch (localFieldId) {
			case 0:
				synchronized (this) {
					this.dirtyFlags |= 1;
				}
				return true;
			case 1:
				synchronized (this) {
					this.dirtyFlags |= 2;
				}
				return true;
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Id 6 is the same property id that setViewModel notifies, so both entry points set the
		// same variable; any other id is refused with false.
		if (variableId == 6) {
			setViewModel((UserInputsViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable UserInputsViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 4 alone re-reads both unit flags but leaves the click listeners alone, since
			// they already read the field at click time.
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
}
