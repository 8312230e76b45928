/*
 * Binds the get-ready layout to MainPriroTroViewModel. Four LiveData values (exercise name,
 * countdown, description and active flag) drive three texts and a play/pause image, and two views
 * forward clicks to the model's timer methods. mDirtyFlags holds one bit per input: 1 name, 2
 * countdown, 4 description, 8 active, 16 view model, 32 full rebind. Observers and setters only
 * set bits and request a rebind; executeBindings later reads and clears the bits and updates just
 * the views whose inputs changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.prirotro.viewmodel.MainPriroTroViewModel;
import app.ui.listeners.IndexedClickListener;

public class BeReadyBindingImpl extends BeReadyBinding implements IndexedClickListener.IndexedClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 6 to 9 of the bindings array; slots 0 to 5 hold the views this
     * binding updates.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_beReady, 6);
        sViewsWithIds.put(R.id.roundViewReady, 7);
        sViewsWithIds.put(R.id.beReadyAnimation, 8);
        sViewsWithIds.put(R.id.nestedView, 9);
    }

    public final MaterialTextView itemName;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback9;
    /**
     * Starts at -1, which marks everything, until invalidateAll in the constructor replaces it
     * with 32.
     */
    public long mDirtyFlags;
    public final ImageView playTarget;

    public BeReadyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    private BeReadyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, numbered 0 to 3.
        super(bindingComponent, root, 4, (ImageView) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1], (NestedScrollView) bindings[9], (ImageView) bindings[7], (ScrollView) bindings[0],
                (MaterialButton) bindings[3], (MaterialTextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.dError.setTag(null);
        this.dayOfChallengeText.setTag(null);
        this.itemName = (MaterialTextView) bindings[2];
        this.itemName.setTag(null);
        this.playTarget = (ImageView) bindings[5];
        this.playTarget.setTag(null);
        this.scrollView.setTag(null);
        this.btnGetReady.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 2 and 1 are the sourceId values that onItemClick switches on.
        this.mCallback10 = new IndexedClickListener(this, 2);
        this.mCallback9 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean check = false;
        switch (sourceId) {
            case 1:
                if (this.mViewModel != null)
                    check = true;
                if (check) {
                    this.mViewModel.finishReadyTimer();
                    break;
                }
                break;
            case 2:
                check = false;
                if (this.mViewModel != null)
                    check = true;
                if (check) {
                    this.mViewModel.toggleReadyTimer();
                    break;
                }
                break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleLiveData(fieldId);
            case 1:
                return this.onChangeCounterLiveData(fieldId);
            case 2:
                return this.onChangeDescriptionLiveData(fieldId);
            case 3:
                return this.onChangePlayingLiveData(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read-and-clear under the lock, so a bit set by another thread after this point stays set
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainPriroTroViewModel viewModel = this.mViewModel;
        String titleText;
        String countText;
        String descriptionText;
        Drawable playingGetDrawable;
        if ((63 & dirtyFlags) != 0) {
            // Each mask is the input's own bit plus 16 and 32, so a new view model or a full
            // rebind refreshes everything. For example, a countdown change sets only bit 2, which
            // matches 50 but not 49, 52 or 56, so only the countdown text is rewritten.
            if ((49 & dirtyFlags) != 0) {
                LiveData<String> titleGetT = viewModel != null ? viewModel.getCurrentExerciseName() : null;
                // Re-registers slot 0 on the current model's LiveData, so a replaced view model
                // stops updating this view through the old one.
                updateLiveDataRegistration(0, titleGetT);
                titleText = titleGetT != null ? titleGetT.getValue() : null;
            } else {
                titleText = null;
            }
            if ((50 & dirtyFlags) != 0) {
                LiveData<Long> countGetT = viewModel != null ? viewModel.getReadyCountdown() : null;
                updateLiveDataRegistration(1, countGetT);
                Long countL = countGetT != null ? countGetT.getValue() : null;
                // A missing countdown shows as "0"; a value of 5L shows as "5".
                countText = String.valueOf(countL == null ? 0L : countL.longValue());
            } else {
                countText = null;
            }
            if ((52 & dirtyFlags) != 0) {
                LiveData<String> descriptionGetT = viewModel != null ? viewModel.getCurrentDescription() : null;
                updateLiveDataRegistration(2, descriptionGetT);
                descriptionText = descriptionGetT != null ? descriptionGetT.getValue() : null;
            } else {
                descriptionText = null;
            }
            long playingFlags = dirtyFlags & 56;
            if (playingFlags != 0) {
                LiveData<Boolean> playingGetT = viewModel != null ? viewModel.getReadyActive() : null;
                updateLiveDataRegistration(3, playingGetT);
                // safeUnbox turns a null value into false, which selects the play drawable.
                boolean isPlaying = ViewDataBinding.safeUnbox(playingGetT != null ? playingGetT.getValue() : null);
                if (playingFlags != 0) {
                    dirtyFlags |= isPlaying ? 128 : 64;
                }
                playingGetDrawable = isPlaying ? ViewDataBinding.getDrawableFromResource(this.playTarget, R.drawable.pause) : ViewDataBinding.getDrawableFromResource(this.playTarget, R.drawable.play);
            } else {
                playingGetDrawable = null;
            }
        } else {
            playingGetDrawable = null;
            titleText = null;
            descriptionText = null;
            countText = null;
        }
        if ((49 & dirtyFlags) != 0) {
            // The exercise name is shown in dError.
            TextViewBindingAdapter.setText(this.dError, titleText);
        }
        if ((52 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dayOfChallengeText, descriptionText);
        }
        if ((50 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.itemName, countText);
        }
        if ((56 & dirtyFlags) != 0) {
            this.playTarget.setImageDrawable(playingGetDrawable);
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time, so a
        // later view-model change needs no reattach.
        if ((dirtyFlags & 32) != 0) {
            this.playTarget.setOnClickListener(this.mCallback10);
            this.btnGetReady.setOnClickListener(this.mCallback9);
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
            // Assigns rather than ORs, since 32 alone already selects every view in
            // executeBindings.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false.
        if (variableId == 6) {
            setViewModel((MainPriroTroViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainPriroTroViewModel Viewmodel) {
        // Bit 16 makes the next pass re-register every LiveData slot against this model.
        this.mViewModel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    /**
     * The four change handlers differ only in the bit they set: title 1, counter 2, description 4,
     * playing 8.
     */
    public final boolean onChangeCounterLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;

    }

    public final boolean onChangeDescriptionLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;

    }

    public final boolean onChangePlayingLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;

    }

    public final boolean onChangeTitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;

    }

}
