package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c.e.b.b.y.o;
import c.e.b.b.y.p;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import java.util.ArrayList;

public class SnackbarUtils {

    /**
     * Walks up from view to find a parent for the snackbar, then builds, fills and queues it.
     * Throws IllegalArgumentException when the walk finds no CoordinatorLayout or FrameLayout.
     */
    public static void show(View view, String message, int duration, String actionString, View.OnClickListener action, BaseTransientBottomBar.f_2<Snackbar> callback) {
        // Prefer a CoordinatorLayout; otherwise use the outermost FrameLayout, stopping at the content frame
        ViewGroup viewGroup = null;
        // The loop ends at a CoordinatorLayout, at the content FrameLayout, or when a parent is
        // not a View. Any FrameLayout seen earlier is replaced by a later one or by a
        // CoordinatorLayout.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                viewGroup = (ViewGroup) view;
                if (view.getId() == android.R.id.content) {
                    break;
                }
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                // The root's parent is a ViewParent that is not a View, so the walk stops there.
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) {
                break;
            }
        }
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray attributes = context.obtainStyledAttributes(Snackbar.u);
            // -1 marks a missing attribute. If either one is missing, the design layout is
            // inflated instead of the mtrl one.
            int firstResId = attributes.getResourceId(0, -1);
            int secondResId = attributes.getResourceId(1, -1);
            // The TypedArray must not be read after recycle, so both ids are taken first.
            attributes.recycle();
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate((firstResId == -1 || secondResId == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
            Snackbar snackbar = new Snackbar(context, viewGroup, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getMessageView().setText(message);
            snackbar.e = duration;
            // The action is left untouched unless both actionString and action are non-null. An
            // empty string with a listener hides the action.
            if (!(actionString == null || action == null)) {
                TextView actionView = ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getActionView();
                if (TextUtils.isEmpty(actionString)) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.t = false;
                } else {
                    snackbar.t = true;
                    actionView.setVisibility(0);
                    actionView.setText(actionString);
                    actionView.setOnClickListener(new o(snackbar, action));
                }
            }
            if (callback != null) {
                // The callback list is created only when the first callback is added.
                if (snackbar.m == null) {
                    snackbar.m = new ArrayList<>();
                }
                snackbar.m.add(callback);
            }
            // Queue the snackbar, updating its duration if it is already current or next
            p manager = p.b();
            int snackbarDuration = snackbar.i();
            p.b_2 managerCallback = snackbar.o;
            // The checks and updates below run under one lock so they see a consistent current and
            // next record.
            synchronized (manager.a) {
                if (manager.c(managerCallback)) {
                    p.c_2 current = manager.c;
                    current.b = snackbarDuration;
                    // Removes handler messages whose token is the current record before it is
                    // passed to g.
                    manager.b.removeCallbacksAndMessages(current);
                    manager.g(manager.c);
                } else {
                    if (manager.d(managerCallback)) {
                        manager.d.b = snackbarDuration;
                    } else {
                        manager.d = new p.c_2(snackbarDuration, managerCallback);
                    }
                    p.c_2 currentRecord = manager.c;
                    if (currentRecord == null || !manager.a(currentRecord, 4)) {
                        manager.c = null;
                        manager.h();
                    }
                }
            }
            return;
        }
        // Reached only when the walk found no usable container.
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }

}
