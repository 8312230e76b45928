/*
 * Sends a click to the shared store-page helper with the third package id, for views that need no
 * index or dialog.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

/**
 * Opens the store page of the third other app (the exit dialog's emImage).
 */
public final class OpenLinkListener implements View.OnClickListener {
    public final Activity activity;

    public OpenLinkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialogButtonListener.openStorePage(activity, DialogButtonListener.EM_APP);
    }
}
