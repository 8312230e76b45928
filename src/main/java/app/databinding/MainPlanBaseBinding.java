/*
 * Abstract base exposing the main plan screen's two cards, ad container and toolbar as public
 * final fields; the int argument goes to the superclass unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class MainPlanBaseBinding extends ViewDataBinding {

    public final CardView bmiCard;
    public final CardView mainPlanCard;
    public final LinearLayout nativeAdContainer;
    public final MaterialToolbar toolbar;

    /**
     * Parameters run in name order, so MainPlanBinding passes its array slots out of sequence to
     * fit them.
     */
    public MainPlanBaseBinding(Object component, View root, int i, CardView bmiCard, CardView mainPlanCard, LinearLayout nativeAdContainer, NestedScrollView scrollview, MaterialToolbar toolbar) {
        super(component, root, i);
        this.bmiCard = bmiCard;
        this.mainPlanCard = mainPlanCard;
        this.nativeAdContainer = nativeAdContainer;
        this.toolbar = toolbar;
    }

}
