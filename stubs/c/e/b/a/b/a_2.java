// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: its logging
// and checking helpers.
package c.e.b.a.b;

import android.os.Looper;
import android.util.Log;

public class a_2 {
    private static final String TAG = "Ads";

    /** Returns the object, or throws with the message when it is null. */
    public static <T> T j(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** Throws with the message unless called on the main thread. */
    public static void g(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void c2(String message) {
        Log.d(TAG, message);
    }

    public static void j2(String message) {
        Log.i(TAG, message);
    }

    public static void l2(String message) {
        Log.w(TAG, message);
    }

    public static void Z1(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void V1(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void e2(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
