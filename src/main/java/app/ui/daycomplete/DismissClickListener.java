/*
 * Stateless dialog button handler that only closes the dialog; INSTANCE lets dialogs share one
 * object.
 */
package app.ui.daycomplete;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
