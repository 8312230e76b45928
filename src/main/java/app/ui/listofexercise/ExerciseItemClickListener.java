/*
 * Click listener for one exercise card: it keeps the adapter and the row position from bind time
 * and, on a click, passes that position to the callback held by the adapter's click handler.
 */
package app.ui.listofexercise;

import android.view.View;

/**
 * Passes the position of a clicked card to the adapter's callback.
 */
public final class ExerciseItemClickListener implements View.OnClickListener {
    public final ExerciseListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        ExerciseListAdapter.ClickCallbackHolder holder = this.adapter.clickHandler;
        // The position is the one captured when the row was bound, not looked up again at click
        // time.
        holder.callback.invoke(this.position);


    }

    public ExerciseItemClickListener(ExerciseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

}
