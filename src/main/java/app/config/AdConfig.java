/*
 * Wraps SharedPreferences reads and writes for the ad settings and the blocker flags behind static
 * methods that take a Context. Every call reopens its file by name rather than caching it, and
 * most also store what they opened in a static field as a side effect. Writes go through apply, so
 * they return before the data reaches disk.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and stores the app's settings. The ad network and ad ids live in the "quasavel pro" file,
 * the switch states and the status text in "QuasaVelPro", and the overall blocking state in
 * "QuasaVel". Callers also keep the last preferences and editor they used in the static fields.
 */
public class AdConfig {
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences blockerPreferences;
    public static SharedPreferences preferences;
    public static SharedPreferences adPreferences;
    /**
     * Replaced by showStatus and updateBlockingState on every call and applied at once, so after
     * either returns its change is already queued for writing.
     */
    public static SharedPreferences.Editor editor;

    /**
     * "fb" or "admob"; any other value shows no ads.
     */
    public static String getAdNetwork(Context context) {
        // The file is reopened on each call, so a value written elsewhere in the process shows on
        // the next read; admob is returned while the key has never been written.
        return (adPreferences = context.getSharedPreferences("quasavel pro", Context.MODE_PRIVATE))
                .getString("ad_network", "admob");
    }

    public static String getFacebookBannerId(Context context) {
        return (adPreferences = context.getSharedPreferences("quasavel pro", Context.MODE_PRIVATE))
                .getString("fb_banner", "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
    }

    public static String getAdMobBannerId(Context context) {
        return (adPreferences = context.getSharedPreferences("quasavel pro", Context.MODE_PRIVATE))
                .getString("admob_banner", "ca-app-pub-3940256099942544/6300978111");
    }

    /**
     * The block-all mode: every ringing call is rejected while it is on.
     */
    public static boolean isBlockingEnabled(Context context) {
        // Reads call_blocker in QuasaVelPro, the flag the receiver and boot checks turn on for
        // block-all mode; it is false until written.
        return (blockerPreferences = context.getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE))
                .getBoolean("call_blocker", false);
    }

    /**
     * Keeps the status text that the blocker service shows in its notification.
     */
    public static void showStatus(Context context, String status) {
        (editor = (preferences = context.getSharedPreferences("QuasaVelPro", Context.MODE_PRIVATE)).edit())
                .putString("blocker_status", status);
        // apply updates the in-memory copy at once and writes to disk in the background, so
        // readers in this process see the new text immediately.
        editor.apply();
    }

    /**
     * Writes switch_state in QuasaVel, which isBlockerEnabled reads back; it leaves call_blocker
     * in QuasaVelPro untouched, so the two flags can disagree.
     */
    public static void updateBlockingState(Context context, boolean enabled) {
        (editor = context.getSharedPreferences("QuasaVel", Context.MODE_PRIVATE).edit())
                .putBoolean("switch_state", enabled);
        editor.apply();
    }

    public static boolean isBlockerEnabled(Context context) {
        // Unlike the other readers it leaves the static fields as they were; false when the flag
        // was never written.
        return context.getSharedPreferences("QuasaVel", Context.MODE_PRIVATE).getBoolean("switch_state", false);
    }
}
