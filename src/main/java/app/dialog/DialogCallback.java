/*
 * Single no-argument action run by the positive or negative click listener.
 */
package app.dialog;

public interface DialogCallback {
    void onAction();
}
