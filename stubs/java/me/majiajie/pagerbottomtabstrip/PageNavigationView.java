/*
 * Stand-in for PagerBottomTabStrip's PageNavigationView: a bottom bar that the material() builder
 * fills with one tab (icon and title) per item.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * material() returns a builder collecting drawable pairs and titles (tinting on by default);
 * build() makes a controller that refills this view's tabs.
 */
public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {

        private final List<int[]> icons = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private boolean tintIcon = true;
        private int defaultColor = 0x56000000;

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title) {
            icons.add(new int[]{drawable, checkedDrawable});
            titles.add(title);
            return this;
        }

        public MaterialBuilder dontTintIcon() {
            tintIcon = false;
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public NavigationController build() {
            return new NavigationController(PageNavigationView.this, icons, titles, tintIcon, defaultColor);
        }
    }
}
