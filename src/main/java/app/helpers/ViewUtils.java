package app.helpers;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.weightlossin30days.ui.listofexercise.ListOfExerciseFragment;

import g.d.b.b.c.h.h_2;
import g.d.b.b.f.a.ts1;
import g.d.b.b.f.f.l0;

import java.util.LinkedHashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class ViewUtils {

    /**
     * Multiplies before dividing so less of the fraction is lost, then integer division truncates,
     * e.g. (10 * 3) / 4 + 1 = 7 + 1 = 8. A divisor of zero throws ArithmeticException, and a
     * product past int range wraps.
     */
    public static int scaleAndOffset(int baseSize, int multiplier, int divisor, int offset) {
        return ((baseSize * multiplier) / divisor) + offset;
    }

    /**
     * A null value counts as the text "null", so lengthWithOffset(null, 2) returns 6.
     */
    public static int lengthWithOffset(String value, int offset) {
        return offset + String.valueOf(value).length();
    }

    /**
     * The returned exception carries neither the message nor the cause; both go only to h_2.c.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        h_2.c(message, cause);
        return new RemoteException();
    }

    public static g.d.b.b.d.a readBinderFromParcel(Parcel parcel) {
        // Wraps the strong binder, then recycles the parcel
        g.d.b.b.d.a result = g.d.b.b.d.a.a_2.a(parcel.readStrongBinder());
        // The binder must be read before recycling, and the caller must not use the parcel after
        // this returns.
        parcel.recycle();
        return result;
    }

    public static Object getListItemLogged(l0 type, int size, List items, int index) {
        // Runs before the lookup, so it still happens when index is out of range and get throws
        // IndexOutOfBoundsException.
        h_2.a(type.name(), size, items);
        return items.get(index);
    }

    /**
     * Capacity is only the initial size. The builder grows past it, but a negative value throws
     * NegativeArraySizeException. Example: (16, "Day ", 5) gives "Day 5".
     */
    public static String buildStringWithInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildStringWithInts(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    public static String buildStringWithTwo(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String buildStringWithThree(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    /**
     * Helpers that take a builder append to it in place, and the returned string holds its whole
     * content, not just the new text.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static String getStringFromResources(ListOfExerciseFragment fragment, String key, int resId) {
        Activity activity = fragment.B0();
        i.p.c.h_2.a(activity, key);
        // Throws Resources.NotFoundException when resId does not name a string resource.
        return activity.getResources().getString(resId);
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String tail) {
        builder.append(parser.getPositionDescription());
        builder.append(tail);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithFour(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    public static void putMapEntry(String value, String message, ts1 task, String taskMessage, LinkedHashMap target, String key, ts1 recorder) {
        // Checks both values, then stores the recorder under the key
        h_2.a((Object) value, message);
        h_2.a(task, taskMessage);
        // The recorder is stored, not task. An existing key keeps its place in the LinkedHashMap
        // and only its value is replaced.
        target.put(key, recorder);
    }

    /**
     * The builder still holds the appended fragment text after logging.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }

    public static void appendAndWarn(StringBuilder builder, String a, String b, String c, String tag) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        Log.w(tag, builder.toString());
    }

    public static int[] getIntArrayFromResources(ListOfExerciseFragment fragment, String key, int resId) {
        Activity activity = fragment.B0();
        i.p.c.h_2.a(activity, key);
        return activity.getResources().getIntArray(resId);
    }

    public static String[] getStringArrayFromResources(ListOfExerciseFragment fragment, String key, int resId) {
        Activity activity = fragment.B0();
        i.p.c.h_2.a(activity, key);
        return activity.getResources().getStringArray(resId);
    }
}
