/*
 * Abstract base for the reminder layout that keeps the set button and the time picker as public
 * final fields, handing the component, root and int to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReminderBaseBinding extends ViewDataBinding {

    public final MaterialButton setButton;
    public final TimePicker timePicker;

    /**
     * ReminderBinding fills these parameters from slots 1 to 4 of its mapped array.
     */
    public ReminderBaseBinding(Object component, View root, int i, MaterialCardView cardTitleNotification, MaterialButton setButton, MaterialTextView textTitleNotification, TimePicker timePicker) {
        super(component, root, i);
        this.setButton = setButton;
        this.timePicker = timePicker;
    }

}
