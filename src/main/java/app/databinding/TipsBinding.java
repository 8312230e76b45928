/*
 * Maps the tips layout into a TipsBaseBinding with no data expressions. The static block registers
 * the toolbar, three tip cards and the ad container at slots 1 to 5, and mapBindings fills a
 * six-slot array from the root. The constructor casts each slot for the base. dirtyFlags only
 * records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.appbar.MaterialToolbar;

public class TipsBinding extends TipsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1; invalidateAll in the constructor sets 0x1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public TipsBinding(DataBindingComponent component, View root) {
        // Six slots: the root ConstraintLayout at 0 and the five registered ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private TipsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Diettip takes slot 4 because R.id.Diet_tip is registered at 4; the cards are passed in
        // the base's name order rather than slot order.
        super(component, root, 0, (CardView) bindings[4], (CardView) bindings[2], (LinearLayout) bindings[5], (MaterialToolbar) bindings[1], (CardView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.general_tip_card, 2);
        sViewsWithIds.put(R.id.workout_tip, 3);
        sViewsWithIds.put(R.id.Diet_tip, 4);
        sViewsWithIds.put(R.id.nativeAdContainer, 5);
    }
}
