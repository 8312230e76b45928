/*
 * Binds a DaysViewModel to a progress list layout: four LiveData values from the view model drive
 * the title, loadingText and messageText texts and the progressBar1 progress. Each LiveData has an
 * observed slot from 0 to 3 and its own dirty bit. A change arrives through onFieldChange and sets
 * that bit, and the next executeBindings re-reads only the values whose bits are set. setViewModel
 * and invalidateAll set bits that every branch tests, so they refresh all four views. Every method
 * reads or writes dirtyFlags inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.days.DaysViewModel;

import com.seltavio.weightlossin30days.R;

public class DaysBinding extends ProgressListBinding {

    /**
     * Null tells mapBindings the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public final CoordinatorLayout rootLayout;

    /**
     * Bits: 0x1 progressPercent, 0x2 progressText, 0x4 remaining text, 0x8 completed text, 0x10 a
     * new view model, 0x20 a full invalidation. The constructor's invalidateAll replaces the
     * starting -1.
     */
    public long dirtyFlags = -1;

    public DaysBinding(DataBindingComponent component, View root) {
        // Seven slots: index 0 is the root CoordinatorLayout and 1 to 6 are the other bound views;
        // only 5 and 6 come from ids in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private DaysBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 4 matches the four slots, 0 to 3, that executeBindings registers through
        // updateLiveDataRegistration. After mapping, the tags on the views the bindings write to
        // are set to null.
        super(component, root, 4, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[6], (ProgressBar) bindings[5], (ProgressBar) bindings[4]);
        title.setTag(null);
        loadingText.setTag(null);
        messageText.setTag(null);
        progressBar1.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];

        rootLayout.setTag(null);

        // Stores this binding on the root view under the library's dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        int progressPercentGet = 0;
        LiveData<Integer> progressPercent = null;
        String progressTextGet = null;
        LiveData<String> footerText = null;
        LiveData<String> progressText = null;
        String footerTextGet = null;
        LiveData<String> subtitleText = null;
        String subtitleTextGet = null;

        // Copying and clearing the flags in one locked step means a bit set while the views are
        // being updated stays pending for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DaysViewModel viewModel = mViewModel;

        // 0x3f is all six bits. Example: after progressText changes only 0x2 is set; 0x2 & 0x32 is
        // nonzero while 0x31, 0x34 and 0x38 give zero, so only progressText is read and only title
        // is updated.
        if ((dirtyFlags & (0x3fL)) != 0) {
            if ((dirtyFlags & (0x31L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressPercent()
                        progressPercent = viewModel.getProgressPercent();
                    }
                    // Points slot 0 at the current LiveData so its changes reach onFieldChange(0,
                    // ...); with no view model, null is registered and the slot is left
                    // unobserved.
                    updateLiveDataRegistration(0, progressPercent);


                    // read viewModel.getProgressPercent().getValue()
                    progressPercentGet = ViewDataBinding.safeUnbox(progressPercent != null ? progressPercent.getValue() : null);
            }
            if ((dirtyFlags & (0x32L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressText()
                        progressText = viewModel.getProgressText();
                    }
                    updateLiveDataRegistration(1, progressText);


                    if (progressText != null) {
                        // read viewModel.getProgressText().getValue()
                        progressTextGet = progressText.getValue();
                    }
            }
            if ((dirtyFlags & (0x34L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRemainingText()
                        footerText = viewModel.getRemainingText();
                    }
                    updateLiveDataRegistration(2, footerText);


                    if (footerText != null) {
                        // read viewModel.getRemainingText().getValue()
                        footerTextGet = footerText.getValue();
                    }
            }
            if ((dirtyFlags & (0x38L)) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCompletedText()
                        subtitleText = viewModel.getCompletedText();
                    }
                    updateLiveDataRegistration(3, subtitleText);


                    if (subtitleText != null) {
                        // read viewModel.getCompletedText().getValue()
                        subtitleTextGet = subtitleText.getValue();
                    }
            }
        }
        if ((dirtyFlags & (0x32L)) != 0) {

            TextViewBindingAdapter.setText(this.title, progressTextGet);
        }
        if ((dirtyFlags & (0x38L)) != 0) {

            TextViewBindingAdapter.setText(this.loadingText, subtitleTextGet);
        }
        if ((dirtyFlags & (0x34L)) != 0) {

            TextViewBindingAdapter.setText(this.messageText, footerTextGet);
        }
        if ((dirtyFlags & (0x31L)) != 0) {

            this.progressBar1.setProgress(progressPercentGet);
        }
    }

    /**
     * Slot 0 is progressPercent; bit 0x1 refreshes progressBar1. Only fieldId 0 sets it, and any
     * other id returns false with the flags untouched.
     */
    public final boolean onChangeProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is progressText, so this bit refreshes title.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is subtitleText; bit 0x8 refreshes loadingText.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the remaining-text LiveData; bit 0x4 refreshes messageText.
     */
    public final boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits, which loses nothing because
                // 0x20 is in every mask executeBindings tests.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress(fieldId);
            case 1 :
                return onChangeTitle(fieldId);
            case 2 :
                return onChangeFooter(fieldId);
            case 3 :
                return onChangeSubtitle(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            setViewModel((DaysViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DaysViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is in all four masks, so the next executeBindings re-reads and re-registers
            // every LiveData from the new view model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.days_recycler_view, 6);
    }
}
