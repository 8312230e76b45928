/*
 * Binds the day-complete layout to DayCompleteViewModel, whose getTitle fills the dayComplete
 * text. No LiveData is observed, so the title is read only when the view model is set or the whole
 * binding is invalidated. A later change of the title shows only after one of those happens.
 * mDirtyFlags uses bit 1 for the view model and bit 2 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.ui.daycomplete.DayCompleteViewModel;

public class ResultBindingImpl extends ResultBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 2 to 14 of the bindings array; slot 0 is the root layout and slot 1
     * the dayComplete text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.congrats_text, 3);
        sViewsWithIds.put(R.id.shield, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.calorie_Text, 6);
        sViewsWithIds.put(R.id.share_text, 7);
        sViewsWithIds.put(R.id.more_apps, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.pushUpIcon, 10);
        sViewsWithIds.put(R.id.hcIcon, 11);
        sViewsWithIds.put(R.id.textViewHc, 12);
        sViewsWithIds.put(R.id.emIcon, 13);
        sViewsWithIds.put(R.id.nativeAdContainer, 14);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 15 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }

    private ResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[6], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (ImageView) bindings[13], (ImageView) bindings[11], (HorizontalScrollView) bindings[8],
                (LinearLayout) bindings[14], (ImageView) bindings[10], (MaterialTextView) bindings[7], (ImageView) bindings[4], (MaterialTextView) bindings[12], (MaterialTextView) bindings[5], (MaterialToolbar) bindings[2],
                (MaterialTextView) bindings[9]);
        this.mDirtyFlags = -1;
        this.dayComplete.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read-and-clear under the lock, so a flag set during binding stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dayTitle = null;
        DayCompleteViewModel viewModel = this.mViewModel;
        // Mask 3 means bit 1 or bit 2: either a new view model or a full rebind refreshes the
        // title.
        long viewModelFlags = dirtyFlags & 3;
        if (viewModelFlags != 0 && viewModel != null) {
            dayTitle = viewModel.getTitle();
        }
        if (viewModelFlags != 0) {
            // Runs even when the view model is null, which sets the text to null.
            TextViewBindingAdapter.setText(this.dayComplete, dayTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3 in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (variableId == 4) {
            setViewModel((DayCompleteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DayCompleteViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
