package app.tabs;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import eu.long1.spacetablayout.SpaceTabLayout;

/**
 * This listener removes itself at the end, so it runs on one layout pass only.
 */
public class TabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SpaceTabLayout layout;
    public final Bundle savedState;

    public TabLayoutListener(SpaceTabLayout layout, Bundle savedState) {
        this.layout = layout;
        this.savedState = savedState;
    }

    @Override
    public void onGlobalLayout() {
        // Three widths are appended in this fixed order. TabPageChangeListener reads index 2 of
        // this list.
        layout.A.add(layout.e.view.getWidth());
        layout.A.add(layout.getWidth());
        layout.A.add(layout.m.getWidth());
        SpaceTabLayout.a(layout, layout.A, layout.D);
        // A C of 0 is treated as unset and replaced by D.
        if (layout.C == 0) {
            layout.C = layout.D;
            layout.z.get(layout.C).view.setAlpha(0.0f);
        }
        // A saved "buttonPosition" overrides the default chosen above.
        if (savedState != null) {
            layout.C = savedState.getInt("buttonPosition");
            SpaceTabLayout.a(layout, layout.A, layout.C);
        }
        // If the listener stayed attached, every layout pass would append three more widths.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
