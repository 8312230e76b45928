/*
 * Opens another app's store listing, or closes the screen, depending on which of three indices the
 * listener was built with. onClick picks the action from index. openStorePage is shared:
 * OpenLinkListener and DayCompleteFragment call it directly for further targets. The dialog is
 * read only for index 0, so callers that never use that index may pass null for it.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener for the exit dialog: index 0 closes the dialog and finishes the activity; 1 and 2
 * open the store pages of two other apps of the same maker (the dialog stays open).
 */
public final class DialogButtonListener implements View.OnClickListener {
    // Placeholder package ids of the other apps shown in the exit dialog.
    public static final String PUSH_UP_APP = "com.example.pushup";
    public static final String HC_APP = "com.example.hc";
    public static final String EM_APP = "com.example.em";

    /**
     * Fixed per instance; values outside 0 to 2 make onClick do nothing.
     */
    public final int index;
    public final Activity activity;
    public final Dialog dialog;

    public DialogButtonListener(int index, Activity activity, Dialog dialog) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // Dismissed first so the dialog's window is not left attached to an activity that
                // is finishing.
                dialog.dismiss();
                activity.finish();
                break;
            case 1:
                openStorePage(activity, PUSH_UP_APP);
                break;
            case 2:
                openStorePage(activity, HC_APP);
                break;
        }
    }

    /**
     * The market: URI needs a store app; without one, ActivityNotFoundException switches to the
     * web URL of the same listing.
     */
    public static void openStorePage(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
