/*
 * Abstract base for the result layout that keeps the againCalculate button, the ad container and
 * the result, value and status text views as public final fields; the int argument goes to the
 * superclass unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ResultBaseBinding extends ViewDataBinding {

    public final MaterialButton againCalculate;
    public final LinearLayout nativeAdContainer;
    public final MaterialTextView resultTv;
    public final MaterialTextView resultValue;
    public final MaterialTextView statusTv;

    /**
     * ResultBinding2 passes slot 4 as rangeTv and slots 1 to 3 as resultTv, resultValue and
     * statusTv.
     */
    public ResultBaseBinding(Object component, View root, int i, MaterialButton againCalculate, LinearLayout nativeAdContainer, MaterialTextView rangeTv, MaterialTextView resultTv, MaterialTextView resultValue, MaterialTextView statusTv) {
        super(component, root, i);
        this.againCalculate = againCalculate;
        this.nativeAdContainer = nativeAdContainer;
        this.resultTv = resultTv;
        this.resultValue = resultValue;
        this.statusTv = statusTv;
    }

}
