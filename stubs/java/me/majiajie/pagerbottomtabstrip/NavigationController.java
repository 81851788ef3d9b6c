/*
 * Stand-in for PagerBottomTabStrip's NavigationController: lays out the tabs in the bar, marks the
 * selected one (checked icon and colour) and reports selection to the listeners.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Replaces the bar's children with one equal-width clickable column per title, a 24dp icon square
 * above a 12sp text, and starts with tab 0 selected. A change repaints just the old and new tab,
 * swapping to the second drawable of the pair and the checked colour, then tells the listeners.
 * Choosing the selected tab again reports onRepeat, and an out-of-range index is ignored.
 */
public class NavigationController {

    private final List<int[]> icons;
    private final boolean tintIcon;
    private final int defaultColor;
    private final int checkedColor = 0xFF009688;
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(LinearLayout bar, List<int[]> icons, List<String> titles, boolean tintIcon,
                         int defaultColor) {
        this.icons = icons;
        this.tintIcon = tintIcon;
        this.defaultColor = defaultColor;
        Context context = bar.getContext();
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        bar.removeAllViews();
        bar.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(context);
            TextView title = new TextView(context);
            title.setText(titles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            item.addView(icon, new LinearLayout.LayoutParams(pad * 6, pad * 6));
            item.addView(title);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(index);
                }
            });
            bar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            iconViews.add(icon);
            titleViews.add(title);
        }
        if (!titles.isEmpty()) {
            selected = 0;
        }
        for (int i = 0; i < titles.size(); i++) {
            show(i);
        }
    }

    private void show(int index) {
        boolean checked = index == selected;
        int color = checked ? checkedColor : defaultColor;
        ImageView icon = iconViews.get(index);
        icon.setImageResource(icons.get(index)[checked ? 1 : 0]);
        if (tintIcon) {
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        titleViews.get(index).setTextColor(color);
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelect(int index) {
        if (index < 0 || index >= iconViews.size()) {
            return;
        }
        if (index == selected) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        show(old);
        show(index);
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
    }
}
