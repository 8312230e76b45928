package app.ui.userinput;

import android.view.View;

import i.p.c.h_2;

public final class ViewExtensionsKt {

    public static final void setVisible(View view, boolean z) {
        if (view == null) {
            h_2.a("view");
            throw null;
        }
        // True shows the view; false uses 8 (GONE), which also removes it from layout rather than
        // just hiding it.
        view.setVisibility(z ? 0 : 8);
    }

    public static final void setViewVisible(View view, boolean z) {
        if (view == null) {
            h_2.a("view");
            throw null;
        }
        view.setVisibility(z ? 0 : 8);
    }

}
