/*
 * Abstract base for the settings layout that stores the toolbar and six ConstraintLayout cards
 * (about, feedback, notification, rate, restart and share) as public final fields. Its constructor
 * takes every mapped view, including each card's icon and text, and hands the component, root and
 * int to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout aboutCard;
    public final ConstraintLayout feedbackCard;
    public final ConstraintLayout notificationCard;
    public final ConstraintLayout rateCard;
    public final ConstraintLayout restartCard;
    public final ConstraintLayout shareCard;
    public final MaterialToolbar toolbar;

    /**
     * Parameters are in name order, not layout order, so SettingsBinding passes its nineteen view
     * slots out of sequence to fit them.
     */
    public SettingsBaseBinding(Object component, View root, int i, ConstraintLayout aboutCard, ImageView aboutIcon, ConstraintLayout feedbackCard, ImageView feedbackIcon, ImageView notiIcon, ConstraintLayout notificationCard, ConstraintLayout rateCard, ImageView rateIcon, ConstraintLayout restartCard, ImageView restartIcon, ConstraintLayout shareCard, ImageView shareIcon, MaterialTextView textAbout, MaterialTextView textFeedback, MaterialTextView textNoti, MaterialTextView textRate, MaterialTextView textRestart, MaterialTextView textShare, MaterialToolbar toolbar) {
        super(component, root, i);
        this.aboutCard = aboutCard;
        this.feedbackCard = feedbackCard;
        this.notificationCard = notificationCard;
        this.rateCard = rateCard;
        this.restartCard = restartCard;
        this.shareCard = shareCard;
        this.toolbar = toolbar;
    }

}
