/*
 * Click handler that runs the configured negative callback, then dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public class NegativeClickListener implements View.OnClickListener {
    public final DialogConfig config;
    public final Dialog dialog;


    public NegativeClickListener(DialogConfig config, Dialog dialog) {
        this.config = config;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // negativeCallback must be set beforehand; if it is null the call throws and dismiss()
        // below never runs.
        config.negativeCallback.onAction();
        dialog.dismiss();
    }

}
