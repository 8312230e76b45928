/*
 * Shows an array of tip strings in a RecyclerView, one row per element. Each row is inflated from
 * the item_tips layout, and its text view is filled with the string at the row's position.
 */
package app.ui.tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.weightlossin30days.R;

public final class TipsAdapter extends RecyclerView.Adapter {

    /**
     * Read on every count and bind. Replacing the array does not by itself notify the RecyclerView
     * of the change.
     */
    public String[] tips;

    public TipsAdapter() {
        tips = new String[0];
    }

    ////////////////////Overrides////////////////////////////////

    @Override
    public int getItemCount() {
       return  tips.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        ((TipViewHolder) holder).tipText.setText(tips[i]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater in = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only for layout parameters.
        View tipsLayout = in.inflate(R.layout.item_tips, parent, false);

        Context context = parent.getContext();

        return new TipViewHolder(tipsLayout);
    }

    public static final class TipViewHolder extends RecyclerView.ViewHolder {

        public final TextView tipText;

        public TipViewHolder(View view){
            super(view);
            View tipTextView = view.findViewById(R.id.tip_text);
            this.tipText = (TextView) tipTextView;
        }
    }
}
