/*
 * Resolves Android data binding objects for thirteen of the app's layouts. A static
 * SparseIntArray, filled once when the class loads, maps each R.layout id to an internal index
 * from 1 to 13. getDataBinder uses that index to pick a case, then requires the root view's tag to
 * equal "layout/<name>_0" before constructing the matching binding class. getLayoutId turns such a
 * tag back into the layout id, and collectDependencies supplies the baseAdapters mapper alongside
 * this one. Layouts missing from the table yield null or 0 rather than an error.
 */
package app.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavio.weightlossin30days.R;

import androidx.databinding.DataBindingComponent;

import app.databinding.BeReadyBindingImpl;
import app.databinding.DaysBinding;
import app.databinding.DetailBinding;
import app.databinding.ListBinding;
import app.databinding.MainPlanBinding;
import app.databinding.ReminderBinding;
import app.databinding.ResultBinding2;
import app.databinding.ResultBindingImpl;
import app.databinding.RestLayoutBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.TipsBinding;
import app.databinding.ExerciseMainBinding;
import app.databinding.UserInputsFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Capacity 13 matches the thirteen entries put in the static block. SparseIntArray.get returns
     * 0 for a missing key, so 0 means "unknown layout" here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    /**
     * Internal indexes start at 1 because 0 is the not-found value of the lookup; they are used
     * only as switch labels in getDataBinder.
     */
    private static final int LAYOUT_BEREADYLAYOUT = 1;

    private static final int LAYOUT_DAYCOMPLETEFRAGMENT = 2;

    private static final int LAYOUT_DAYSFRAGMENT = 3;
    private static final int LAYOUT_EXERCISEDETAILSFRAGMENT = 4;

    private static final int LAYOUT_FRAGMENTNOTIFICATION = 5;
    private static final int LAYOUT_FRAGMENTRESULTS = 6;
    private static final int LAYOUT_FRAGMENTSETTINGS = 7;

    private static final int LAYOUT_FRAGMENTTIPS = 8;
    private static final int LAYOUT_FRAGMENTWORKOUT = 9;
    private static final int LAYOUT_LISTOFEXERCISEFRAGMENT = 10;

    private static final int LAYOUT_MAINRUNNINGEXERCISEFRAGMENT = 11;
    private static final int LAYOUT_RESTLAYOUT = 12;
    private static final int LAYOUT_USERINPUTSFRAGMENT = 13;
    static {
        // Each put pairs a resource id with an index; a layout that lacks either an entry here or
        // a case in getDataBinder gets a null binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.be_ready_layout, LAYOUT_BEREADYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_complete_fragment, LAYOUT_DAYCOMPLETEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.days_fragment, LAYOUT_DAYSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_details_fragment, LAYOUT_EXERCISEDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results, LAYOUT_FRAGMENTRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_of_exercise_fragment, LAYOUT_LISTOFEXERCISEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_running_exercise_fragment, LAYOUT_MAINRUNNINGEXERCISEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rest_layout, LAYOUT_RESTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_inputs_fragment, LAYOUT_USERINPUTSFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id absent from the table gives 0, skips the whole block and
        // returns null at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked only after the layout is known to be one of the thirteen, so
            // unknown layouts never throw.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag fails loudly instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BEREADYLAYOUT: {
                    // Calling equals on the literal means a tag of any other type, or another
                    // string, simply fails the match and reaches the throw.
                    if ("layout/be_ready_layout_0".equals(tag)) {
                        return new BeReadyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for be_ready_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DAYCOMPLETEFRAGMENT: {
                    if ("layout/day_complete_fragment_0".equals(tag)) {
                        // day_complete_fragment builds ResultBindingImpl while fragment_results
                        // builds ResultBinding2; class names don't follow layout names here, so
                        // check each case before renaming.
                        return new ResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for day_complete_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DAYSFRAGMENT: {
                    if ("layout/days_fragment_0".equals(tag)) {
                        return new DaysBinding(component, view);
                    }
                // Each case ends in a throw, so no case falls through to the next.
                throw new IllegalArgumentException("The tag for days_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EXERCISEDETAILSFRAGMENT: {
                    if ("layout/exercise_details_fragment_0".equals(tag)) {
                        return new DetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATION: {
                    if ("layout/fragment_notification_0".equals(tag)) {
                        return new ReminderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESULTS: {
                if ("layout/fragment_results_0".equals(tag)) {
                    return new ResultBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTIPS: {
                    if ("layout/fragment_tips_0".equals(tag)) {
                        return new TipsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWORKOUT: {
                    if ("layout/fragment_workout_0".equals(tag)) {
                        // fragment_workout is bound by MainPlanBinding.
                        return new MainPlanBinding(component, view);
                    }
                throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTOFEXERCISEFRAGMENT: {
                    if ("layout/list_of_exercise_fragment_0".equals(tag)) {
                        return new ListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_of_exercise_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINRUNNINGEXERCISEFRAGMENT: {
                    if ("layout/main_running_exercise_fragment_0".equals(tag)) {
                        return new ExerciseMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_running_exercise_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RESTLAYOUT: {
                    if ("layout/rest_layout_0".equals(tag)) {
                        return new RestLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rest_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_USERINPUTSFRAGMENT: {
                    if ("layout/user_inputs_fragment_0".equals(tag)) {
                        return new UserInputsFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_inputs_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id has no entry in the table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is safe to read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; no case builds a binding from several views,
            // so this method returns null whenever it doesn't throw.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a "layout/<name>_0" tag to its layout id, as getDataBinder checks them; any other tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early matters because a switch on a null String throws NullPointerException.
        if (tag == null) {
            return 0;
        }
        // The tags are the same literals getDataBinder checks, so the layout id returned for a tag
        // leads getDataBinder to accept that same tag.
        switch (tag) {
            case "layout/be_ready_layout_0": return R.layout.be_ready_layout;
            case "layout/day_complete_fragment_0": return R.layout.day_complete_fragment;
            case "layout/days_fragment_0": return R.layout.days_fragment;
            case "layout/exercise_details_fragment_0": return R.layout.exercise_details_fragment;
            case "layout/fragment_notification_0": return R.layout.fragment_notification;
            case "layout/fragment_results_0": return R.layout.fragment_results;
            case "layout/fragment_settings_0": return R.layout.fragment_settings;
            case "layout/fragment_tips_0": return R.layout.fragment_tips;
            case "layout/fragment_workout_0": return R.layout.fragment_workout;
            case "layout/list_of_exercise_fragment_0": return R.layout.list_of_exercise_fragment;
            case "layout/main_running_exercise_fragment_0": return R.layout.main_running_exercise_fragment;
            case "layout/rest_layout_0": return R.layout.rest_layout;
            case "layout/user_inputs_fragment_0": return R.layout.user_inputs_fragment;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id.
        return null;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // A new list is built on each call and holds one baseAdapters DataBinderMapperImpl instance.
        List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
