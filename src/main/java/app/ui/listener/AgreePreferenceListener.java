/*
 * Dialog button handler that records acceptance by storing true under the key "agree" in the
 * application's default shared preferences.
 */
package app.ui.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.quanevex.shutupcallblocker.Activities.MainActivity;

public class AgreePreferenceListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public AgreePreferenceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context appContext = activity.getApplicationContext();
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(appContext)
                .edit()
                .putBoolean("agree", true)
                .apply();
    }
}
