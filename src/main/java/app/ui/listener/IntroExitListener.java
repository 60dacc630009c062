/*
 * Dialog button handler that ends the intro activity together with every activity below it in its
 * task that shares its affinity.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.quanevex.shutupcallblocker.Activities.IntroActivity;

public class IntroExitListener implements DialogInterface.OnClickListener {

    public final IntroActivity activity;

    public IntroExitListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
