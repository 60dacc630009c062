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
        // S is true only while the pager is dragging.
        if (layout.S) {
            layout.z.get(position).view.setAlpha(positionOffset);
            // This guard keeps position + 1 below B before the neighbour is indexed.
            if (position < layout.B - 1) {
                layout.z.get(position + 1).view.setAlpha(1 - positionOffset);
            }
            if (!layout.A.isEmpty()) {
                float translationDestination;
                float originalTranslationDestination;
                float translationOrigin;
                if (position < layout.C) {
                    // -A.get(2) / 2 uses integer division. For a width of 100, the offset is -50 +
                    // 42 = -8.
                    translationDestination = layout.b(position, layout.A) + (-layout.A.get(2) / 2) + 42;
                    originalTranslationDestination = layout.b(layout.C, layout.A) + (-layout.A.get(2) / 2) + 42;
                    if (layout.A.isEmpty()) {
                        return;
                    }
                    // This interpolates linearly. An offset of 0 gives the destination, and 1
                    // gives the original. With destination 300, original 100 and offset 0.25, the
                    // result is 250.
                    translationOrigin = translationDestination - (translationDestination - originalTranslationDestination) * positionOffset;
                } else {
                    // Scrolling at or past C measures to the next position.
                    translationDestination = layout.b(position + 1, layout.A) + (-layout.A.get(2) / 2) + 42;
                    originalTranslationDestination = layout.b(layout.C, layout.A) + (-layout.A.get(2) / 2) + 42;
                    translationOrigin = StringUtils.scaleAndOffset(
                            translationDestination, originalTranslationDestination,
                            positionOffset, originalTranslationDestination);
                }
                layout.k.setX(translationOrigin);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        layout.S = state == ViewPager.SCROLL_STATE_DRAGGING;
        // On settling, all alphas reset, only C is hidden, and the layout is placed at
        // C.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            for (TabLayout.Tab button : layout.z) {
                button.view.setAlpha(1f);
            }
            layout.z.get(layout.C).view.setAlpha(0);
            SpaceTabLayout.a(layout, layout.A, layout.C);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (TabLayout.Tab button : layout.z) {
            button.view.setAlpha(1f);
        }
        layout.z.get(position).view.setAlpha(0);
        SpaceTabLayout.a(layout, layout.A, position);
        // C is updated only after a(...) has been called with the new position.
        layout.C = position;
    }
}
