package app.ui.tips;

import androidx.lifecycle.ViewModel;

import f.p.r;

public final class TipsViewModel extends ViewModel {

    public final r<String> text;

    /**
     * The constructor is the only place in this class that calls text.a, and it passes a fixed
     * string.
     */
    public TipsViewModel() {
        text = new r<>();
        text.a("This is tips Fragment");
    }
}
