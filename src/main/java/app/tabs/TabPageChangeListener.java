package app.tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.util.StringUtils;
import eu.long1.spacetablayout.SpaceTabLayout;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final SpaceTabLayout layout;

    public TabPageChangeListener(SpaceTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // dragging is true only while the pager is dragged.
        if (layout.dragging) {
            layout.tabs.get(position).view.setAlpha(positionOffset);
            // This guard keeps position + 1 below the tab count before the neighbour is indexed.
            if (position < layout.numberOfTabs - 1) {
                layout.tabs.get(position + 1).view.setAlpha(1 - positionOffset);
            }
            if (!layout.widths.isEmpty()) {
                float translationDestination;
                float originalTranslationDestination;
                float translationOrigin;
                if (position < layout.currentPosition) {
                    // -widths.get(2) / 2 uses integer division. For a width of 100, the offset is -50 +
                    // 42 = -8.
                    translationDestination = layout.buttonOffset(position, layout.widths) + (-layout.widths.get(2) / 2) + 42;
                    originalTranslationDestination = layout.buttonOffset(layout.currentPosition, layout.widths) + (-layout.widths.get(2) / 2) + 42;
                    if (layout.widths.isEmpty()) {
                        return;
                    }
                    // This interpolates linearly. An offset of 0 gives the destination, and 1
                    // gives the original. With destination 300, original 100 and offset 0.25, the
                    // result is 250.
                    translationOrigin = translationDestination - (translationDestination - originalTranslationDestination) * positionOffset;
                } else {
                    // Scrolling at or past the current position measures to the next position.
                    translationDestination = layout.buttonOffset(position + 1, layout.widths) + (-layout.widths.get(2) / 2) + 42;
                    originalTranslationDestination = layout.buttonOffset(layout.currentPosition, layout.widths) + (-layout.widths.get(2) / 2) + 42;
                    translationOrigin = StringUtils.scaleAndOffset(
                            translationDestination, originalTranslationDestination,
                            positionOffset, originalTranslationDestination);
                }
                layout.button.setX(translationOrigin);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        layout.dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
        // On settling, all alphas reset, only the current tab is hidden, and the button is
        // placed over it.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            for (TabLayout.Tab tab : layout.tabs) {
                tab.view.setAlpha(1f);
            }
            layout.tabs.get(layout.currentPosition).view.setAlpha(0);
            SpaceTabLayout.moveButton(layout, layout.widths, layout.currentPosition);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (TabLayout.Tab tab : layout.tabs) {
            tab.view.setAlpha(1f);
        }
        layout.tabs.get(position).view.setAlpha(0);
        SpaceTabLayout.moveButton(layout, layout.widths, position);
        // currentPosition is updated only after moveButton has been called with the new position.
        layout.currentPosition = position;
    }
}
