package app.ui.tips;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

public final class TipsViewModel extends ViewModel {

    public final MutableLiveData<String> text;

    /**
     * The constructor is the only place in this class that calls text.setValue, and it passes a fixed
     * string.
     */
    public TipsViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is tips Fragment");
    }
}
