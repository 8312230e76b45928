/*
 * Looks up the main plan layout's views for MainPlanBaseBinding without binding any data. Each
 * view id gets an array index in the static block, and mapBindings fills a six-slot array from the
 * root. The private constructor casts each slot to its field. executeBindings only clears the
 * pending flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.appbar.MaterialToolbar;

public class MainPlanBinding extends MainPlanBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is still pending; the constructor's invalidateAll replaces the
     * starting -1 with 0x1.
     */
    public long dirtyFlags = -1;

    public MainPlanBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private MainPlanBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 is bmi_card and slot 3 main_plan_card, as the static block registers them;
        // bmiCard comes first because the base takes its views in name order.
        super(component, root, 0, (CardView) bindings[4], (CardView) bindings[3], (LinearLayout) bindings[5], (NestedScrollView) bindings[2], (MaterialToolbar) bindings[1]);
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
        // Done under the same lock that hasPendingBindings takes, so that method never reads a
        // half-written long.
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
        return false;
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.main_plan_card, 3);
        sViewsWithIds.put(R.id.bmi_card, 4);
        sViewsWithIds.put(R.id.nativeAdContainer, 5);
    }
}
