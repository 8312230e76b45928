/*
 * Finds the list layout's views for ListBaseBinding and binds no data. The static block gives each
 * view id an array index, and mapBindings fills a four-slot array from the root. The private
 * constructor then casts each slot to its field, with index 0 as the root ConstraintLayout.
 * dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.appbar.MaterialToolbar;

public class ListBinding extends ListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x1 until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public ListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private ListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The toolbar at slot 1 is passed last to match the base constructor's parameter order.
        super(component, root, 0, (RecyclerView) bindings[2], (Button) bindings[3], (MaterialToolbar) bindings[1]);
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
            // No view depends on data, so clearing the flags is the whole rebind and
            // hasPendingBindings then reports false.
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
        // Nothing is observed, so every slot change returns false.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.list_recycler_view, 2);
        sViewsWithIds.put(R.id.startbutton, 3);
    }
}
