package app.ui.tips;

// The marker parameter type of the action's constructor, and the factory of that action.
public class TipsFragmentDirections {
    public static ActionNavigationTipsToTipsListFragment actionNavigationTipsToTipDetails(int tipcardnumber) {
        return new ActionNavigationTipsToTipsListFragment(tipcardnumber, null);
    }
}
