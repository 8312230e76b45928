/*
 * Turns a view click into a callback call that carries a fixed index, so one callback can serve
 * many views while each listener keeps its own position.
 */
package app.ui.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final IndexedClickCallback callback;
    public final int index;

    public IndexedClickListener(IndexedClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(index, view);
    }

    public interface IndexedClickCallback {
        void onItemClick(int index, View view);
    }
}
