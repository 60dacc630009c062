/*
 * Dialog callback that passes the dialog's action on to the main activity's rateApp.
 */
package app.ui.listener;

import app.dialog.DialogCallback;
import com.quanevex.shutupcallblocker.Activities.MainActivity;

public class MainAgreeListener implements DialogCallback {

    public final MainActivity activity;

    public MainAgreeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.rateApp();
    }
}
