package app.ui.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.quanevex.shutupcallblocker.Activities.MainActivity;

/**
 * Handles refusal of the license agreement, keeping the refusal count on the activity so that it
 * outlasts each dialog instance. Below the limit it shows a reminder, shows the agreement again
 * and increments the count.
 */
public class MainAgreeClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MainAgreeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int declineCount = activity.declineCount;
        Context appContext = activity.getApplicationContext();
        // After two refusals the app closes; otherwise the agreement is shown again.
        if (declineCount >= 2) {
            Toast.makeText(appContext, "Please Try Next Time.", Toast.LENGTH_SHORT).show();
            activity.finishAffinity();
            return;
        }

        Toast.makeText(appContext, "Before Use this App, You Must Agree to the Privacy Policy and Terms of Service", Toast.LENGTH_SHORT).show();
        MainActivity.showLicenseAgreement(activity);
        // The count increases only on the re-show path, so it stops at 2.
        activity.declineCount++;
    }
}
