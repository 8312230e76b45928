/*
 * RecyclerView adapter that shows one row per exercise name in the first entry of exerciseList.
 * onCreateViewHolder inflates a row and stores the parent's context, which onBindViewHolder then
 * needs for string lookup, resources and animation. Binding sets the name, builds a time or cycles
 * label from the matching cycle entry, looks up a typed-array resource id by exercise name to
 * start an AnimationLoader, and attaches a click listener that sends the row position to
 * clickHandler's callback.
 */
package app.ui.listofexercise;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ViewUtils;
import app.ui.animation.AnimationLoader;

import com.seltavio.weightlossin30days.R;
import com.seltavio.weightlossin30days.ui.listofexercise.ExerciseListData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * [RecyclerView.Adapter]
 */
public final class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseListAdapter.ExerciseViewHolder> {
    /**
     * Set once in the constructor; every ExerciseItemClickListener reads its callback through this
     * field.
     */
    public final ClickCallbackHolder clickHandler;
    /**
     * Null until onCreateViewHolder runs; binding throws if it is still null.
     */
    public Context context;

    /**
     * Only the element at index 0 is ever read, so the list must hold at least one entry before
     * the view asks for the count.
     */
    public List<ExerciseListData> exerciseList;
    /**
     * Replaced on every bind, so it holds the loader of the most recently bound row.
     */
    public AnimationLoader animation;

    /**
     * Holds the views of one exercise row.
     */
    public static final class ExerciseViewHolder extends RecyclerView.ViewHolder {


        public final TextView exerciseName;
        public final ImageView animImage;
        public final TextView cycles;
        public final CardView listCard;

        public final TextView getExerciseName() {
            return this.exerciseName;
        }

        public final TextView getCycles() {
            return this.cycles;
        }

        /**
         * Each lookup throws if the inflated layout lacks the id, so the exercise_item layout must
         * hold all four views.
         */
        public ExerciseViewHolder(View itemView) {
            super(itemView);
            View child = itemView.findViewById(R.id.exercise_name);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.exercise_name)");
            this.exerciseName = (TextView) child;
            child = itemView.findViewById(R.id.listCard);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.listCard)");
            this.listCard = (CardView) child;
            child = itemView.findViewById(R.id.cycles);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.cycles)");
            this.cycles = (TextView) child;
            child = itemView.findViewById(R.id.anim_image);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.anim_image)");
            this.animImage = (ImageView) child;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the length of the first entry's name array; its cycle array must be at
        // least that long, or binding indexes past its end.
        return exerciseList.get(0).excListArray.length;

    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        // Every row reads its name, cycle count and animation from this first entry, indexed by
        // position.
        ExerciseListData dayData = exerciseList.get(0);
        holder.getExerciseName().setText(dayData.excListArray[position]);
        TypedArray animArray = null;


        CharSequence nameText = holder.getExerciseName().getText();
        Context currentContext = context;
        if (currentContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The row's displayed text is compared with the localized plank string, so the choice
        // follows the current language's resource text.
        if (Intrinsics.areEqual(nameText, currentContext.getResources().getString(R.string.plank))) {
            TextView cyclesView = holder.getCycles();
            StringBuilder builder = ViewUtils.newBuilderFrom("time - ");
            // For a plank row with cycle entry 30, the label is built from "time - ", 30 and "
            // Sec"; any other exercise gets "cycles - " followed by the entry.
            builder.append(dayData.excCycleArray[position]);
            builder.append(" Sec");
            String cyclesLabel = builder.toString();
            cyclesView.setText(cyclesLabel);


        } else {
            TextView cyclesView = holder.getCycles();
            StringBuilder builder = ViewUtils.newBuilderFrom("cycles - ");
            builder.append(dayData.excCycleArray[position]);
            String cyclesLabel = builder.toString();
            cyclesView.setText(cyclesLabel);


        }


        Context resourcesContext = context;
        if (resourcesContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Resources resources = resourcesContext.getResources();
        // Maps an exercise name to the resource id of a typed array of animation frames.
        Map drawableMap = dayData.getExcDrawableMap();
        String exerciseName = dayData.excListArray[position];

        Object drawableRes = drawableMap.get(exerciseName);

        // A name with no entry in the map throws here, before any resource is loaded.
        if (drawableRes == null) {

            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkNotNullExpressionValue(drawableRes, "dayData.excNameExcDrawab\u2026excListArray[position]]!!");
        // The map value is unboxed through Number, so any numeric boxed type works.
        int arrayId = ((Number) drawableRes).intValue();
        animArray = resources.obtainTypedArray(arrayId);
        Intrinsics.checkNotNullExpressionValue(animArray, "context!!.resources.obta\u2026xcListArray[position]]!!)");
        /**
         *the animation to load for listview of exercise
         */
        ImageView animImage = holder.animImage;
        Context animContext = context;
        if (animContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A new loader is built for each bind and replaces the previous one in the field.
        animation = new AnimationLoader("listAdapter", animArray, 1000, false, animImage, animContext);

        AnimationLoader anim = animation;
        if (anim == null) {
            Intrinsics.throwUninitializedPropertyAccessException("anim");
            throw null;
        }
        anim.load();
        // A fresh listener is set on each bind, so a recycled card reports its newly bound
        // position.
        holder.listCard.setOnClickListener(new ExerciseItemClickListener(this, position));


    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_item, parent, false);
        // Saved here because onBindViewHolder uses it and has no parent view of its own.
        this.context = parent.getContext();

        return new ExerciseViewHolder(view);


    }

    /**
     * Holds the callback that receives the position of the clicked card.
     */

    public static final class ClickCallbackHolder {

        /**
         * Receives the clicked row's position; its return value is ignored.
         */
        public final Function1<Integer, Unit> callback;

        public ClickCallbackHolder(Function1<? super Integer, Unit> clickListener) {
            super();
            if (clickListener == null) {
                Intrinsics.checkNotNullParameter(clickListener, "clickListener");
                throw null;
            }
            // The cast narrows the wildcard type; it is unchecked but does not change the object.
            this.callback = (Function1<Integer, Unit>) clickListener;

        }
    }

    public ExerciseListAdapter(ClickCallbackHolder clickHandler) {
        super();
        if (clickHandler == null) {
            Intrinsics.checkNotNullParameter(clickHandler, "clickListener");
            throw null;
        }
        this.clickHandler = clickHandler;
        // Starts empty, so the list must be replaced with a non-empty one before the view asks for
        // the item count.
        exerciseList = CollectionsKt.emptyList();

    }
}
