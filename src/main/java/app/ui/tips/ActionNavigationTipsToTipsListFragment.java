/*
 * Describes the navigation step from the tips screen to the tips list, carrying one int,
 * tipcardnumber, which the constructor always stores. getArguments copies it into a fresh Bundle
 * under the same key that TipsListFragmentArgs.fromBundle reads. TipsFragmentDirections offers a
 * static factory that builds one.
 */
package app.ui.tips;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.seltavio.weightlossin30days.R;

import java.util.HashMap;

public class ActionNavigationTipsToTipsListFragment implements NavDirections {
    /**
     * Raw, public map of boxed arguments. The key spelling tipcardnumber must match the one the
     * receiving args class reads.
     */
    public final HashMap arguments = new HashMap();

    // The directions parameter only marks this constructor; it is not used.
    @SuppressWarnings("unchecked")
    public ActionNavigationTipsToTipsListFragment(int tipcardnumber,
                                                  TipsFragmentDirections directions) {
        arguments.put("tipcardnumber", tipcardnumber);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("tipcardnumber")) {
            int tipcardnumber = (int) arguments.get("tipcardnumber");
            __result.putInt("tipcardnumber", tipcardnumber);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_tips_to_tipsListFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTipCardNumber() {
        // Unboxes the stored Integer. If the entry is removed from the public map, the null throws
        // NullPointerException here.
        return (int) arguments.get("tipcardnumber");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationTipsToTipsListFragment that = (ActionNavigationTipsToTipsListFragment) object;
        if (arguments.containsKey("tipcardnumber") != that.arguments.containsKey("tipcardnumber")) {
            return false;
        }
        if (getTipCardNumber() != that.getTipCardNumber()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // For card 2: 31 * 1 + 2 = 33, then 31 * 33 + the action id.
        result = 31 * result + getTipCardNumber();
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionNavigationTipsToTipsListFragment(actionId="
                + getActionId()
                + "){"
                + "tipcardnumber="
                + getTipCardNumber()
                + "}";
    }
}
