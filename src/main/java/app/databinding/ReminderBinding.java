/*
 * Maps the reminder layout, whose root is a ScrollView, into a ReminderBaseBinding with no data
 * expressions. The static block assigns the card, title text, time picker and button to slots 1 to
 * 4, and mapBindings fills a five-slot array. executeBindings has nothing to update beyond
 * clearing the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ReminderBinding extends ReminderBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public final ScrollView rootLayout;

    public long dirtyFlags = -1;

    public ReminderBinding(DataBindingComponent component, View root) {
        // Five slots: the root ScrollView at 0 plus the four registered ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private ReminderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The button at slot 4 is passed second and the time picker at slot 3 last, matching the
        // base constructor's parameters.
        super(component, root, 0, (MaterialCardView) bindings[1], (MaterialButton) bindings[4], (MaterialTextView) bindings[2], (TimePicker) bindings[3]);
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 here rather than 0x1 changes nothing, since the only test ever made on the
                // flags is whether they are nonzero.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so no field change is handled.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.card_title_notification, 1);
        sViewsWithIds.put(R.id.text_title_notification, 2);
        sViewsWithIds.put(R.id.timePicker, 3);
        sViewsWithIds.put(R.id.setButton, 4);
    }
}
