/*
 * Handles a tap on one day row. It reads the completed flag, counter and progress of the day at
 * its stored position from the adapter's current list. It then passes those values, together with
 * the position, to the adapter's click handler.
 */
package app.days;

import android.view.View;

public final class DayItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        DayAdapter dayAdapter = this.adapter;
        DayAdapter.DayClickHandler handler = dayAdapter.clickListener;
        int index = this.position;
        // The list is read at tap time, so if the list was replaced after binding, the old
        // position indexes the new list.
        boolean completed = dayAdapter.days.get(index).completed;
        int counter = dayAdapter.days.get(index).counter;
        int progress = dayAdapter.days.get(index).progress;
        handler.listener.invoke(index, completed, counter, progress);
    }

    public final DayAdapter adapter;
    public final int position;

    public DayItemClickListener(DayAdapter adapter,int position) {
        this.adapter= adapter;
        this.position =position;
    }
}
