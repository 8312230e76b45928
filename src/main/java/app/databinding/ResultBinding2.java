/*
 * Maps the result layout, rooted in a ScrollView, into a ResultBaseBinding and binds no data. The
 * static block registers six view ids at slots 1 to 6, and mapBindings fills a seven-slot array
 * from the root. The private constructor casts each slot for the base. dirtyFlags only tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ResultBinding2 extends ResultBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public final ScrollView rootLayout;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 0x1 until executeBindings clears
     * it.
     */
    public long dirtyFlags = -1;

    public ResultBinding2(DataBindingComponent component, View root) {
        // Seven slots: the root ScrollView at 0 and the six registered ids at 1 to 6.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private ResultBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The button at slot 5 and the ad container at slot 6 come first, since the base
        // constructor lists them before the text views.
        super(component, root, 0, (MaterialButton) bindings[5], (LinearLayout) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        rootLayout = (ScrollView) bindings[0];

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
        // Clearing is the whole rebind, as no view here depends on data.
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
        sViewsWithIds.put(R.id.result_tv, 1);
        sViewsWithIds.put(R.id.result_value, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.range_tv, 4);
        sViewsWithIds.put(R.id.againCalculate, 5);
        sViewsWithIds.put(R.id.nativeAdContainer, 6);
    }
}
