package app.ui.userinput;

/**
 * Marker type taken by the constructor of {@link ActionUserInputsToResultsFragment}.
 */
public class UserInputsEmpty {
}
