/*
 * Static helpers that build strings with StringBuilder or concatenation, append to and log a
 * caller's builder, and read string, int-array and string-array resources through a
 * ListOfExerciseFragment's activity. The methods share no state and none calls another. The
 * resource helpers call requireActivity, so the fragment must be attached when they run.
 */
package app.helpers;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.seltavio.weightlossin30days.ui.listofexercise.ListOfExerciseFragment;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

public class ViewUtils {

    /**
     * Multiplication happens first, then integer division truncates: baseSize 10, multiplier 3,
     * divisor 4, offset 2 gives 30 / 4 = 7, plus 2 = 9. A divisor of 0 throws ArithmeticException,
     * and a large product can overflow int.
     */
    public static int scaleAndOffset(int baseSize, int multiplier, int divisor, int offset) {
        return ((baseSize * multiplier) / divisor) + offset;
    }

    public static int lengthWithOffset(String value, int offset) {
        // String.valueOf turns null into "null", so a null value counts as length 4; with offset 1
        // the result is 5.
        return offset + String.valueOf(value).length();
    }

    /**
     * Capacity only sizes the initial buffer; the builder grows past it, so the text returned
     * never depends on it.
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

    public static String getStringFromResources(ListOfExerciseFragment fragment, String key, int resId) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        Activity activity = fragment.requireActivity();
        // The key only names the value in the failure message; it plays no part in choosing the
        // resource.
        Intrinsics.checkNotNullExpressionValue(activity, key);
        return activity.getResources().getString(resId);
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The caller's builder is changed in place, and the returned string includes whatever it held
     * before these appends.
     */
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
        // The parser's position description comes first, so the tail follows it in the returned
        // text.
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

    /**
     * The fragment is appended through its toString, then the whole builder is logged at debug
     * level; the builder keeps the appended text.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Nothing is returned; the caller reads the result from its own builder.
     */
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
        // Logs at warning level everything the builder holds, including text present before this
        // call.
        Log.w(tag, builder.toString());
    }

    public static int[] getIntArrayFromResources(ListOfExerciseFragment fragment, String key, int resId) {
        // Same attached-fragment requirement and key use as getStringFromResources; only the
        // resource type read differs.
        Activity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, key);
        return activity.getResources().getIntArray(resId);
    }

    public static String[] getStringArrayFromResources(ListOfExerciseFragment fragment, String key, int resId) {
        Activity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, key);
        return activity.getResources().getStringArray(resId);
    }
}
