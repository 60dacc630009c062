/*
 * Mutable dialog settings; the shown listeners read only positiveCallback and negativeCallback.
 */
package app.dialog;

import android.content.Context;

/**
 * Configuration class to hold customizable parameters for the dialog.
 */
public class DialogConfig {
    public Context context;
    public int layoutResId;
    public String title;
    public String message;
    public int iconResId;
    public String positiveText;
    public String negativeText;
    public int positiveColor;
    public int negativeColor;
    public DialogCallback positiveCallback;
    public DialogCallback negativeCallback;
    public boolean cancelable;
    public int gravity;

    /**
     * Only the context is set here; every other field keeps its Java default (null, 0 or false)
     * until a caller assigns it.
     */
    public DialogConfig(Context context) {
        this.context = context;
    }
}
