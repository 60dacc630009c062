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
    public TabLayout d_4;
    /** The tabs, in order, and their list. */
    public TabLayout.Tab e, f, g, h, i;
    public List<TabLayout.Tab> z = new ArrayList<>();
    /** The widths measured on the first layout: a tab, this layout, and the button's parent. */
    public List<Integer> A = new ArrayList<>();
    /** The moving button and its parent. */
    public ImageView k;
    public FrameLayout m;
    /** Tab count, current position, starting position. */
    public int B, C, D;
    /** Icons only; the pager is being dragged. */
    public boolean R, S;
    public Drawable J, K, L, M, N;
    /** Text, button and tab colours. */
    public int O, P, Q;
    public TextView o, p, q;
    public ImageView u, v, w, x, y;
    public String r, s, t;

    public SpaceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, styleable.SpaceTabLayout);
        B = attributes.getInt(styleable.SpaceTabLayout_number_of_tabs, 3);
        D = attributes.getInt(styleable.SpaceTabLayout_starting_position, 0);
        R = attributes.getBoolean(styleable.SpaceTabLayout_icon_only, false);
        r = attributes.getString(styleable.SpaceTabLayout_tab_one_text);
        s = attributes.getString(styleable.SpaceTabLayout_tab_two_text);
        t = attributes.getString(styleable.SpaceTabLayout_tab_three_text);
        J = attributes.getDrawable(styleable.SpaceTabLayout_tab_one_icon);
        K = attributes.getDrawable(styleable.SpaceTabLayout_tab_two_icon);
        L = attributes.getDrawable(styleable.SpaceTabLayout_tab_three_icon);
        M = attributes.getDrawable(styleable.SpaceTabLayout_tab_four_icon);
        N = attributes.getDrawable(styleable.SpaceTabLayout_tab_five_icon);
        O = attributes.getColor(styleable.SpaceTabLayout_text_color, Color.WHITE);
        P = attributes.getColor(styleable.SpaceTabLayout_button_color, Color.DKGRAY);
        Q = attributes.getColor(styleable.SpaceTabLayout_tab_color, Color.GRAY);
        attributes.recycle();
        d_4 = new TabLayout(context);
        addView(d_4, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        m = new FrameLayout(context);
        addView(m, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        k = new ImageView(context);
        k.setScaleType(ImageView.ScaleType.CENTER);
        m.addView(k, new LayoutParams(size, size, Gravity.CENTER_VERTICAL));
    }

    /**
     * Puts the button over the tab at the position, showing that tab's icon. Its x is the one
     * TabPageChangeListener sets while the pager is dragged. Before the first layout has measured
     * the widths it does nothing: TabLayoutListener places the button then.
     */
    public static void a(SpaceTabLayout layout, List<Integer> widths, int position) {
        if (widths.isEmpty()) {
            return;
        }
        layout.k.setX(layout.b(position, widths) - widths.get(2) / 2 + 42);
        layout.k.setImageDrawable(new Drawable[]{layout.J, layout.K, layout.L, layout.M, layout.N}[position]);
    }

    /**
     * The value that the callers' x formula, b - widths[2] / 2 + 42, turns into the button's left
     * edge centred on the tab at the position.
     */
    public int b(int position, List<Integer> widths) {
        int tabCentre = (widths.get(1) - B * widths.get(0)) / 2 + widths.get(0) * position + widths.get(0) / 2;
        return tabCentre - k.getWidth() / 2 + widths.get(2) / 2 - 42;
    }

    public void setTabColor(int color) {
        d_4.setBackgroundColor(color);
    }

    public void setButtonColor(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        k.setBackground(circle);
    }

    public void setTabOneText(String text) {
        o.setText(text);
    }

    public void setTabTwoText(String text) {
        p.setText(text);
    }

    public void setTabThreeText(String text) {
        q.setText(text);
    }

    public void setTabOneTextColor(int color) {
        o.setTextColor(color);
    }

    public void setTabTwoTextColor(int color) {
        p.setTextColor(color);
    }

    public void setTabThreeTextColor(int color) {
        q.setTextColor(color);
    }

    public void setTabOneIcon(Drawable icon) {
        u.setImageDrawable(icon);
    }

    public void setTabTwoIcon(Drawable icon) {
        v.setImageDrawable(icon);
    }

    public void setTabThreeIcon(Drawable icon) {
        w.setImageDrawable(icon);
    }

    public void setTabFourIcon(Drawable icon) {
        x.setImageDrawable(icon);
    }

    public void setTabFiveIcon(Drawable icon) {
        y.setImageDrawable(icon);
    }
}
