package app.days;

import android.view.View;

import kotlin.jvm.functions.Function4;

/**
 * Sends the adapter position, not dayNumber, with the completed, counter and progress values read
 * from the adapter's current list at click time, so values changed after binding are reported.
 */
public final class DayItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        DayAdapter dayAdapter = this.adapter;
        DayAdapter.DayClickHandler handler = dayAdapter.clickListener;
        int index = this.position;
        boolean completed = dayAdapter.days.get(index).completed;
        dayAdapter = this.adapter;
        index = this.position;
        int counter = dayAdapter.days.get(index).counter;
        dayAdapter = this.adapter;
        index = this.position;
        int progress = dayAdapter.days.get(index).progress;
        Function4 listenerFunction = (Function4)handler.listener;
        Integer positionArg = index;
        Boolean completedArg = completed;
        Integer counterArg = counter;
        Integer progressArg = progress;
        listenerFunction.invoke(positionArg, completedArg, counterArg, progressArg);
    }

    public final DayAdapter adapter;
    public final int position;

    public DayItemClickListener(DayAdapter adapter,int position) {
        this.adapter= adapter;
        this.position =position;
    }
}
