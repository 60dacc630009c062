/*
 * Static helpers, most of which join strings and numbers through + or StringBuilder appends. Some
 * build a new builder, sometimes with a capacity hint, and others append to a builder the caller
 * passes in. Two helpers stand apart: one reports a message and cause and returns a new
 * RemoteException, and one reads a binder interface from a parcel and then recycles it.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

import app.services.platform.api.binder.BinderObject;
import app.services.platform.api.reporting.ErrorReporter;

/**
 * Utility methods for string and formatting operations.
 */
public class StringUtils {
    /**
     * Shifts by base, scales, then offsets; for example, value 5, base 2, factor 3 and offset 1
     * give (3 × 3) + 1 = 10.
     */
    public static float scaleAndOffset(float value, float base, float factor, float offset) {
        return ((value - base) * factor) + offset;
    }

    public static int lengthWithOffset(String text, int offset) {
        // String.valueOf turns null into "null", so a null text gives 4 + offset instead of
        // throwing.
        return String.valueOf(text).length() + offset;
    }

    public static String concatWithFragment(String prefix, androidx.fragment.app.Fragment fragment, String suffix) {
        // The fragment is joined through its toString().
        return prefix + fragment + suffix;
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static String concatTriple(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * This appends to the caller's builder and changes it, so the result also holds whatever the
     * builder already contained.
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    /**
     * The capacity is only a starting size; the builder grows if the four strings exceed it.
     */
    public static StringBuilder newBuilderWithFour(int capacity, String one, String two, String three, String four) {
        return new StringBuilder(capacity).append(one).append(two).append(three).append(four);
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * The message and cause go only to ErrorReporter.report; the exception returned is built with
     * no arguments.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        ErrorReporter.report(message, cause);
        return new RemoteException();
    }

    public static BinderObject readBinderInterface(Parcel parcel) {
        // The parcel is recycled after the binder is read, so the caller must not use the parcel
        // after this returns.
        BinderObject result = BinderObject.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public static String concatWithNumber(int capacity, String prefix, int number) {
        return new StringBuilder(capacity).append(prefix).append(number).toString();
    }

    /**
     * The appends alternate between string and int, so "a", 1, "b", 2 gives "a1b2".
     */
    public static String concatMixedFive(int capacity, String one, int two, String three, int four) {
        return new StringBuilder(capacity)
                .append(one)
                .append(two)
                .append(three)
                .append(four)
                .toString();
    }

    public static String concatWithCapacity(int capacity, String one, String two) {
        return new StringBuilder(capacity).append(one).append(two).toString();
    }

    public static String concatWithCapacityThree(int capacity, String one, String two, String three) {
        return new StringBuilder(capacity)
                .append(one)
                .append(two)
                .append(three)
                .toString();
    }

    public static String appendRecyclerState(RecyclerView recyclerView, StringBuilder builder) {
        // Only the numeric scroll-state constant is appended.
        builder.append(recyclerView.getScrollState());
        return builder.toString();
    }

    public static String concatInt(String prefix, int number) {
        // For example, "id" and 7 give "id7".
        return prefix + number;
    }
}
