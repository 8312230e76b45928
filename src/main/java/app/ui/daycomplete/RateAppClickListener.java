/*
 * Handles a dialog's rate button for DayCompleteFragment by opening the app's store listing and
 * then marking isRatingDone in the fragment's shared preferences. It first tries the market URI
 * scheme and falls back to a web URL with the same package id. The fragment's sharedPreferences
 * must be set before a click.
 */
package app.ui.daycomplete;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.helpers.ViewUtils;

import com.seltavio.weightlossin30days.ui.daycomplete.DayCompleteFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final DayCompleteFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            Activity activity = this.fragment.getActivity();
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + (activity != null ? activity.getPackageName() : null))));
        } catch (ActivityNotFoundException unused) {
            Activity activity = this.fragment.getActivity();
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ViewUtils.newBuilderFrom("http://play.google.com/store/apps/details?id=")
                    .append(activity != null ? activity.getPackageName() : null).toString())));
        }
        DayCompleteFragment dayCompleteFragment = this.fragment;
        SharedPreferences sharedPreferences = dayCompleteFragment.sharedPreferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
            // The editor is stored on the fragment before use, replacing any editor held there.
            dayCompleteFragment.edit = edit;
            SharedPreferences.Editor editor = this.fragment.edit;
            if (editor != null) {
                editor.putBoolean("isRatingDone", true);
                SharedPreferences.Editor editor2 = this.fragment.edit;
                if (editor2 != null) {
                    editor2.apply();
                    dialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("edit");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("edit");
            throw null;
        }
        // A null sharedPreferences throws only after the store page has already been launched.
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    public RateAppClickListener(DayCompleteFragment dayCompleteFragment) {
        this.fragment = dayCompleteFragment;
    }
}
