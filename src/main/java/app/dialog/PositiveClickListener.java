/*
 * Click handler that runs the configured positive callback, then dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public class PositiveClickListener implements View.OnClickListener {
    public final DialogConfig config;
    public final Dialog dialog;

    public PositiveClickListener(DialogConfig config, Dialog dialog) {
        this.config = config;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // positiveCallback must be set beforehand; if it is null the call throws and dismiss()
        // below never runs.
        config.positiveCallback.onAction();
        dialog.dismiss();
    }


}
