package app.prirotro.viewmodel;

// Only used as the marker parameter type of the action's constructor.
public class MainPriroTroFragmentDirections {
}
