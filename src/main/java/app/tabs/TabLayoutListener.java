/*
 * Runs once after the first layout pass to measure the tab layout and place its button over the
 * starting tab or the tab restored from saved state.
 */
package app.tabs;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import eu.long1.spacetablayout.SpaceTabLayout;

public class TabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SpaceTabLayout layout;
    public final Bundle savedState;

    public TabLayoutListener(SpaceTabLayout layout, Bundle savedState) {
        this.layout = layout;
        this.savedState = savedState;
    }

    @Override
    public void onGlobalLayout() {
        // The widths are appended in a fixed order: first tab, whole layout, then button frame.
        // Index 2 is read as the button width elsewhere.
        layout.widths.add(layout.tabOne.view.getWidth());
        layout.widths.add(layout.getWidth());
        layout.widths.add(layout.buttonFrame.getWidth());
        SpaceTabLayout.moveButton(layout, layout.widths, layout.startingPosition);
        // A current position of 0 is treated as unset and replaced by the starting position.
        if (layout.currentPosition == 0) {
            layout.currentPosition = layout.startingPosition;
            layout.tabs.get(layout.currentPosition).view.setAlpha(0.0f);
        }
        // Saved state overrides the starting position, so the button is moved a second time to the
        // restored "buttonPosition".
        if (savedState != null) {
            layout.currentPosition = savedState.getInt("buttonPosition");
            SpaceTabLayout.moveButton(layout, layout.widths, layout.currentPosition);
        }
        // Removing the listener stops repeat runs. Otherwise each later layout pass would append
        // three more widths.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
