package app.ui.tips;

// Only used as the marker parameter type of the action's constructor.
public class TipsFragmentDirections {
}
