package app.ui.results;

// Only used as the marker parameter type of the action's constructor.
public class WorkoutFragmentDirections {
}
