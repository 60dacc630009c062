/*
 * Dialog callback that closes the main activity and the activities below it that share its
 * affinity.
 */
package app.ui.listener;

import app.dialog.DialogCallback;
import com.quanevex.shutupcallblocker.Activities.MainActivity;

public class MainExitListener implements DialogCallback {

    public final MainActivity activity;

    public MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.finishAffinity();
    }
}
