/*
 * Abstract base for the tips layout that keeps the three tip cards, the ad container and the
 * toolbar as public final fields; the int argument goes to the superclass unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class TipsBaseBinding extends ViewDataBinding {

    public final CardView Diettip;
    public final CardView generaltip;
    public final LinearLayout nativeAdContainer;
    public final MaterialToolbar toolbar;
    public final CardView workouttip;

    /**
     * TipsBinding supplies these parameters from slots 4, 2, 5, 1 and 3, in that order.
     */
    public TipsBaseBinding(Object component, View root, int i, CardView Diettip, CardView generaltip, LinearLayout nativeAdContainer, MaterialToolbar toolbar, CardView workouttip) {
        super(component, root, i);
        this.Diettip = Diettip;
        this.generaltip = generaltip;
        this.nativeAdContainer = nativeAdContainer;
        this.toolbar = toolbar;
        this.workouttip = workouttip;
    }

}
