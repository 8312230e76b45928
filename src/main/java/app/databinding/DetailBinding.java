/*
 * Binds an ExerciseDetailViewModel to the detail layout. When the model is new or the binding is
 * invalidated, executeBindings copies the model's title into textDescription and its subtitle into
 * the toolbar title. setModel and invalidateAll each set a dirty bit and request a rebind. Nothing
 * inside the model is observed, so later changes to it show only after one of those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.exercise.ExerciseDetailViewModel;

public class DetailBinding extends DetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; executeBindings treats both the same
     * through mask 0x3.
     */
    public long dirtyFlags = -1;

    public DetailBinding(DataBindingComponent component, View root) {
        // Six slots: the root at 0, the toolbar and textDescription at 1 and 2, and the three ids
        // from the static block at 3 to 5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private DetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base constructor's parameter order differs from the slot order, so bindings[4], the
        // detail card, is passed before bindings[2].
        super(component, root, 0, (ImageView) bindings[3], (MaterialCardView) bindings[4], (MaterialTextView) bindings[2], (LinearLayout) bindings[5], (MaterialToolbar) bindings[1]);
        textDescription.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);
        toolbar.setTag(null);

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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExerciseDetailViewModel model = this.mModel;
        String modelTitle = null;
        String modelSubtitle = null;

        // With a null model both strings stay null, so the text and the toolbar title are set to
        // null rather than left unchanged.
        if ((dirtyFlags & (0x3L)) != 0 && model != null) {
            modelTitle = model.getTitle();
            modelSubtitle = model.getSubtitle();
        }

        if ((dirtyFlags & (0x3L)) != 0) {

            TextViewBindingAdapter.setText(this.textDescription, modelTitle);
            toolbar.setTitle(modelSubtitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were registered (count 0 in the constructor), so no field change is ever
        // handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; any other id returns false without touching the model.
        if (variableId == 2) {
            setModel((ExerciseDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ExerciseDetailViewModel model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.ExcDetailAnimation, 3);
        sViewsWithIds.put(R.id.detail_card, 4);
        sViewsWithIds.put(R.id.nativeAdContainer, 5);
    }
}
