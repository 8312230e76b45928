/*
 * Maps the settings layout into a SettingsBaseBinding without binding data. The static block gives
 * the toolbar slot 1 and each of the six sections three consecutive slots for card, icon and text,
 * from about at 2 to 4 through restart at 17 to 19. mapBindings fills a twenty-slot array, and the
 * constructor casts each slot to its parameter. executeBindings only clears the pending flag set
 * by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavio.weightlossin30days.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public class SettingsBinding extends SettingsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll turns the starting -1
     * into 0x1.
     */
    public long dirtyFlags = -1;

    public SettingsBinding(DataBindingComponent component, View root) {
        // Twenty slots: the root at 0 and the nineteen registered ids at 1 to 19.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private SettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each argument's index comes from the static block, not from its position. For example,
        // feedbackCard takes bindings[8] because feedback_card is registered at 8, and notiIcon
        // takes bindings[6] ahead of notificationCard at bindings[5].
        super(component, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[8], (ImageView) bindings[9], (ImageView) bindings[6], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[11], (ImageView) bindings[12], (ConstraintLayout) bindings[17], (ImageView) bindings[18], (ConstraintLayout) bindings[14], (ImageView) bindings[15], (MaterialTextView) bindings[4], (MaterialTextView) bindings[10], (MaterialTextView) bindings[7], (MaterialTextView) bindings[13], (MaterialTextView) bindings[19], (MaterialTextView) bindings[16], (MaterialToolbar) bindings[1]);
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
        // No view here depends on data, so clearing the flags completes the rebind.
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
        // Runs once at class initialization, so the table is complete before any constructor
        // passes it to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.about_card, 2);
        sViewsWithIds.put(R.id.about_icon, 3);
        sViewsWithIds.put(R.id.text_about, 4);
        sViewsWithIds.put(R.id.notification_card, 5);
        sViewsWithIds.put(R.id.noti_icon, 6);
        sViewsWithIds.put(R.id.text_noti, 7);
        sViewsWithIds.put(R.id.feedback_card, 8);
        sViewsWithIds.put(R.id.feedback_icon, 9);
        sViewsWithIds.put(R.id.text_feedback, 10);
        sViewsWithIds.put(R.id.rate_card, 11);
        sViewsWithIds.put(R.id.rate_icon, 12);
        sViewsWithIds.put(R.id.text_rate, 13);
        sViewsWithIds.put(R.id.share_card, 14);
        sViewsWithIds.put(R.id.share_icon, 15);
        sViewsWithIds.put(R.id.text_share, 16);
        sViewsWithIds.put(R.id.restart_card, 17);
        sViewsWithIds.put(R.id.restart_icon, 18);
        sViewsWithIds.put(R.id.text_restart, 19);
    }
}
