package app.ui.results;

// The marker parameter type of the action's constructor, and the factory of that action.
public class WorkoutFragmentDirections {
    public static ActionNavigationWorkoutToResultsFragment actionNavigationWorkoutToResultsFragment(String result) {
        return new ActionNavigationWorkoutToResultsFragment(result, null);
    }
}
