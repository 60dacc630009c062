/*
 * Shows a Snackbar attached to a suitable ancestor of the given view. It walks up the parent chain
 * to find that container, then sets the optional action and callback before showing it.
 */
package com.karumi.dexter.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    public static void show(View view, String message, int duration, String actionString, View.OnClickListener action, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        // Prefer a CoordinatorLayout; otherwise use the outermost FrameLayout, stopping at the content frame
        ViewGroup viewGroup = null;
        // The search starts at the view itself. A null starting view leaves viewGroup null, which
        // leads to the exception below.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            // A FrameLayout is remembered but the walk keeps climbing, so a higher FrameLayout
            // replaces it unless this one is the content frame.
            if (view instanceof FrameLayout) {
                viewGroup = (ViewGroup) view;
                if (view.getId() == android.R.id.content) {
                    break;
                }
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) {
                break;
            }
        }
        if (viewGroup != null) {
            Snackbar snackbar = Snackbar.make(viewGroup, message, duration);
            // The action is set only when both the label and the listener are non-null. A label
            // without a listener is ignored.
            if (!(actionString == null || action == null)) {
                snackbar.setAction(actionString, action);
            }
            if (callback != null) {
                snackbar.addCallback(callback);
            }
            // Queue the snackbar, updating its duration if it is already current or next
            snackbar.show();
            return;
        }
        // This is reached only when no CoordinatorLayout or FrameLayout exists anywhere on the
        // path to the root.
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }

}
