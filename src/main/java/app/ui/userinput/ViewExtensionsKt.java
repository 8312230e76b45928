package app.ui.userinput;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {

    public static final void setVisible(View view, boolean z) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // True shows the view; false uses 8 (GONE), which also removes it from layout rather than
        // just hiding it.
        view.setVisibility(z ? 0 : 8);
    }

    public static final void setViewVisible(View view, boolean z) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        view.setVisibility(z ? 0 : 8);
    }

}
