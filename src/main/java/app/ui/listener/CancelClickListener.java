/*
 * Dialog button handler that cancels the dialog it is attached to.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.quanevex.shutupcallblocker.Activities.IntroActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(IntroActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() runs any cancel listener set on the dialog and then dismisses it.
        dialog.cancel();
    }
}
