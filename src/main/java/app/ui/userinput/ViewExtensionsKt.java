/*
 * Static helpers that show or hide a view from a boolean. Both methods behave the same: they
 * reject a null view and map false to GONE, so a hidden view also gives up its layout space.
 */
package app.ui.userinput;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {

    public static final void setVisible(View view, boolean visible) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void setViewVisible(View view, boolean visible) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
