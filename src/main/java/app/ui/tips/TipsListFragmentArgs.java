/*
 * Reads the single int argument tipcardnumber out of a destination's Bundle. fromBundle throws
 * IllegalArgumentException when the key is absent; otherwise it stores the value in a raw map that
 * getTipCardNumber unboxes. The hash is simply 31 + the card number, for example 32 for card 1.
 */
package app.ui.tips;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.helpers.ViewUtils;

import java.util.HashMap;

public class TipsListFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public TipsListFragmentArgs() {
    }

    public static TipsListFragmentArgs fromBundle(Bundle bundle) {
        TipsListFragmentArgs __result = new TipsListFragmentArgs();
        bundle.setClassLoader(TipsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tipcardnumber")) {
            int tipCardNumber;
            // getInt returns 0 if the stored value is not an int, so a wrong-typed entry reads as
            // card 0 rather than failing.
            tipCardNumber = bundle.getInt("tipcardnumber");
            __result.arguments.put("tipcardnumber", tipCardNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"tipcardnumber\" is missing and"
                    + " does not have an android:defaultValue");
        }
        return __result;
    }

    public int getTipCardNumber() {
        // Throws NullPointerException on an instance made with the no-arg constructor, whose map
        // is empty.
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
        TipsListFragmentArgs that = (TipsListFragmentArgs) object;
        if (arguments.containsKey("tipcardnumber") != that.arguments.containsKey("tipcardnumber")) {
            return false;
        }
        if (getTipCardNumber() != that.getTipCardNumber()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getTipCardNumber();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return ViewUtils.newBuilderFrom("TipsListFragmentArgs{")
                .append("tipcardnumber=")
                .append(getTipCardNumber())
                .append("}")
                .toString();
    }
}
