// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: AdListener.
package c.e.b.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class c_2 {
    /** Answers a load with "no fill" on the main looper, to the listener set by then. */
    public static void answerNoFill(Supplier<c_2> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            c_2 current = listener.get();
            if (current != null) {
                // A listener still unset when the posted task runs never gets the answer.
                current.m(3);
            }
        });
    }

    /** Loaded. */
    public void A() {
    }

    /** Failed to load, with the error code (3 is "no fill"). */
    public void m(int errorCode) {
    }

    /** Closed. */
    public void k() {
    }

    /** Failed to show. */
    public void r(o adError) {
    }
}
