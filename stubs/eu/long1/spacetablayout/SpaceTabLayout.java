// Stand-in for SpaceTabLayout, which no registry serves: a material TabLayout with a round button
// that moves over the selected tab and shows its icon. Its XML attributes are declared in
// stubs/res/values/attrs.xml. Its callers fill and wire the tabs.
package eu.long1.spacetablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import eu.long1.spacetablayout.R.styleable;

import java.util.ArrayList;
import java.util.List;

public class SpaceTabLayout extends FrameLayout {
    public TabLayout tabLayout;
    /** The tabs, in order, and their list. */
    public TabLayout.Tab tabOne, tabTwo, tabThree, tabFour, tabFive;
    public List<TabLayout.Tab> tabs = new ArrayList<>();
    /** The widths measured on the first layout: a tab, this layout, and the button's parent. */
    public List<Integer> widths = new ArrayList<>();
    /** The moving button and its parent. */
    public ImageView button;
    public FrameLayout buttonFrame;
    public int numberOfTabs, currentPosition, startingPosition;
    /** Icons only; the pager is being dragged. */
    public boolean iconOnly, dragging;
    public Drawable tabOneIcon, tabTwoIcon, tabThreeIcon, tabFourIcon, tabFiveIcon;
    public int textColor, buttonColor, tabColor;
    public TextView tabOneTextView, tabTwoTextView, tabThreeTextView;
    public ImageView tabOneImageView, tabTwoImageView, tabThreeImageView, tabFourImageView, tabFiveImageView;
    public String tabOneText, tabTwoText, tabThreeText;

    public SpaceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, styleable.SpaceTabLayout);
        numberOfTabs = attributes.getInt(styleable.SpaceTabLayout_number_of_tabs, 3);
        startingPosition = attributes.getInt(styleable.SpaceTabLayout_starting_position, 0);
        iconOnly = attributes.getBoolean(styleable.SpaceTabLayout_icon_only, false);
        tabOneText = attributes.getString(styleable.SpaceTabLayout_tab_one_text);
        tabTwoText = attributes.getString(styleable.SpaceTabLayout_tab_two_text);
        tabThreeText = attributes.getString(styleable.SpaceTabLayout_tab_three_text);
        tabOneIcon = attributes.getDrawable(styleable.SpaceTabLayout_tab_one_icon);
        tabTwoIcon = attributes.getDrawable(styleable.SpaceTabLayout_tab_two_icon);
        tabThreeIcon = attributes.getDrawable(styleable.SpaceTabLayout_tab_three_icon);
        tabFourIcon = attributes.getDrawable(styleable.SpaceTabLayout_tab_four_icon);
        tabFiveIcon = attributes.getDrawable(styleable.SpaceTabLayout_tab_five_icon);
        textColor = attributes.getColor(styleable.SpaceTabLayout_text_color, Color.WHITE);
        buttonColor = attributes.getColor(styleable.SpaceTabLayout_button_color, Color.DKGRAY);
        tabColor = attributes.getColor(styleable.SpaceTabLayout_tab_color, Color.GRAY);
        // The colours read above are only stored and this stub applies none of them, so the tab
        // bar keeps its default background and the button has no circle until setTabColor and
        // setButtonColor are called; the library's own layout styles itself from these attributes.
        attributes.recycle();
        tabLayout = new TabLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        buttonFrame = new FrameLayout(context);
        addView(buttonFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        button = new ImageView(context);
        button.setScaleType(ImageView.ScaleType.CENTER);
        buttonFrame.addView(button, new LayoutParams(size, size, Gravity.CENTER_VERTICAL));
    }

    /**
     * Puts the button over the tab at the position, showing that tab's icon. Its x is the one
     * TabPageChangeListener sets while the pager is dragged. Before the first layout has measured
     * the widths it does nothing: TabLayoutListener places the button then.
     */
    public static void moveButton(SpaceTabLayout layout, List<Integer> widths, int position) {
        if (widths.isEmpty()) {
            return;
        }
        layout.button.setX(layout.buttonOffset(position, widths) - widths.get(2) / 2 + 42);
        layout.button.setImageDrawable(new Drawable[]{layout.tabOneIcon, layout.tabTwoIcon, layout.tabThreeIcon, layout.tabFourIcon, layout.tabFiveIcon}[position]);
    }

    /**
     * The value that the callers' x formula, buttonOffset - widths[2] / 2 + 42, turns into the
     * button's left edge centred on the tab at the position.
     */
    public int buttonOffset(int position, List<Integer> widths) {
        int tabCentre = (widths.get(1) - numberOfTabs * widths.get(0)) / 2 + widths.get(0) * position + widths.get(0) / 2;
        return tabCentre - button.getWidth() / 2 + widths.get(2) / 2 - 42;
    }

    public void setTabColor(int color) {
        tabLayout.setBackgroundColor(color);
    }

    public void setButtonColor(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        button.setBackground(circle);
    }

    public void setTabOneText(String text) {
        tabOneTextView.setText(text);
    }

    public void setTabTwoText(String text) {
        tabTwoTextView.setText(text);
    }

    public void setTabThreeText(String text) {
        tabThreeTextView.setText(text);
    }

    public void setTabOneTextColor(int color) {
        tabOneTextView.setTextColor(color);
    }

    public void setTabTwoTextColor(int color) {
        tabTwoTextView.setTextColor(color);
    }

    public void setTabThreeTextColor(int color) {
        tabThreeTextView.setTextColor(color);
    }

    public void setTabOneIcon(Drawable icon) {
        tabOneImageView.setImageDrawable(icon);
    }

    public void setTabTwoIcon(Drawable icon) {
        tabTwoImageView.setImageDrawable(icon);
    }

    public void setTabThreeIcon(Drawable icon) {
        tabThreeImageView.setImageDrawable(icon);
    }

    public void setTabFourIcon(Drawable icon) {
        tabFourImageView.setImageDrawable(icon);
    }

    public void setTabFiveIcon(Drawable icon) {
        tabFiveImageView.setImageDrawable(icon);
    }
}
