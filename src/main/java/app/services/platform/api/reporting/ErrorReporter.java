/*
 * Writes the message and the throwable's stack trace to the Android log at error level under the
 * tag ErrorReporter.
 */
package app.services.platform.api.reporting;

import android.util.Log;

public class ErrorReporter {

    public static void report(String message, Throwable cause) {
        Log.e("ErrorReporter", message, cause);
    }
}
