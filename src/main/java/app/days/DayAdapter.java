/*
 * Binds a list of day records to grid rows in a RecyclerView. Each row shows either the day's
 * 1-based number or a rest image, plus a progress bar, and a tick for completed exercise days.
 * Taps on the progress bar go through a DayItemClickListener. That listener reads the day at tap
 * time and forwards it to the handler given to the constructor. The days list is a public field
 * that the caller replaces, and rows already drawn keep their old content until the adapter is
 * notified.
 */
package app.days;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.weightlossin30days.R;
import com.seltavio.weightlossin30days.ui.days.DayData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DayAdapter extends RecyclerView.Adapter {

    // Wraps the callback invoked with (position, completed flag, counter, progress) of a clicked day
    public static final class DayClickHandler {
        public final Function4<Integer, Boolean, Integer,Integer, Unit> listener;

        /**
         * A null listener throws through Intrinsics. The cast narrows the wildcard type so that
         * invoke can take plain Integer and Boolean arguments.
         */
        public DayClickHandler(Function4<? super Integer, ? super Boolean, ? super Integer, ? super Integer, Unit> clickListener) {
            if (clickListener == null) {
                Intrinsics.checkNotNullParameter(clickListener, "clickListener");
                throw null;
            }

            this.listener = (Function4<Integer, Boolean, Integer, Integer, Unit>) clickListener;
        }
    }

    /**
     * The list starts empty, so the grid shows no rows until a list is assigned.
     */
    public List<DayData> days = CollectionsKt.emptyList();
    public final DayClickHandler clickListener;
    /**
     * The holder looks up the four child views once per inflated row, so binding does not search
     * the layout again.
     */
    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public final TextView dayNumberText;
        public final ImageView restImageView;
        public final ProgressBar progressBar;
        public final ImageView tickImageView;
        public final ImageView getRestImage() {
            return this.restImageView;
        }

        public DayViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                throw null;
            }

            View selectView = itemView.findViewById(R.id.dayNumber);
            Intrinsics.checkNotNullExpressionValue(selectView, "itemView.findViewById(R.id.dayNumber)");
            this.dayNumberText = (TextView)selectView;

            View view = itemView.findViewById(R.id.restImage);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.restImage)");
            this.restImageView = (ImageView)view;

            View selectProgress = itemView.findViewById(R.id.progress_day);
            Intrinsics.checkNotNullExpressionValue(selectProgress, "itemView.findViewById(R.id.progress_day)");
            this.progressBar = (ProgressBar)selectProgress;

            View tickView = itemView.findViewById(R.id.tickImage);
            Intrinsics.checkNotNullExpressionValue(tickView, "itemView.findViewById(R.id.tickImage)");
            this.tickImageView = (ImageView)tickView;
        }
    }

    @Override
    public int getItemCount() {
      return this.days.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        throw null;
      }
        // The view is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.day_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      if (holder == null) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        throw null;
      }

      // position indexes days directly, so it must be below getItemCount.
      DayData dayData = this.days.get(position);
        DayViewHolder dayHolder = (DayViewHolder)holder;
        // Every fourth day is a rest day. dayNumber is 0-based, so dayNumber 3 gives 4 % 4 == 0
        // and shows the rest image. dayNumber 4 gives 5, which shows the text "5".
        if ((dayData.dayNumber + 1) % 4 == 0) {
//            If it is a rest day
            dayHolder.dayNumberText.setVisibility(View.GONE);
            dayHolder.getRestImage().setVisibility(View.VISIBLE);
        }
        else {
//            If it is an exercise day
            dayHolder.dayNumberText.setVisibility(View.VISIBLE);
            dayHolder.getRestImage().setVisibility(View.GONE);
            dayHolder.dayNumberText.setText(String.valueOf(dayData.dayNumber + 1));
        }
        // Rest days never get the tick, even when complete. They fall through to the else branch
        // and show their stored progress.
        if ((dayData.isComplete()) && (((dayData.dayNumber + 1) % 4) != 0)) {
            // A value of 100 fills the bar at ProgressBar's default maximum of 100.
            dayHolder.progressBar.setProgress(100);
            dayHolder.dayNumberText.setVisibility(View.GONE);
            dayHolder.tickImageView.setVisibility(View.VISIBLE);
        }
        else {
            dayHolder.progressBar.setProgress(dayData.getProgress());
            // A recycled row may still show the tick of the completed day it held before.
            dayHolder.tickImageView.setVisibility(View.GONE);
        }
        // Each bind sets a new listener, which replaces the one left from the row's previous
        // position.
        dayHolder.progressBar.setOnClickListener(new DayItemClickListener(this, position));
    }

    public DayAdapter(DayClickHandler clickListener) {
      if (clickListener == null) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        throw null;
      }
      this.clickListener = clickListener;
    }
}
