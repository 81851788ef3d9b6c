/*
 * Builds a filter popup from FiltrateBean groups: a bold heading per group, then its options in
 * rows of three, above a reset and a confirm button. Nothing is built until build() runs, which
 * must come before the popup is shown. Each option keeps its chosen state in its own isSelected
 * flag. options holds the option views per group, so single mode can clear a group and confirm and
 * reset can walk every group. setSingle and the listener are read at click time, so they work
 * before or after build().
 */
package com.example.popupwindowlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.popupwindowlibrary.bean.FiltrateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter popup: each FiltrateBean's type name over its children as choices, single choice per
 * type by default, with 重置 and 确定. 确定 hands the chosen values to the listener and dismisses.
 */
public class ScreenPopWindow extends PopupWindow {
    /**
     * Options per row; each row's weightSum equals this, so each option takes a third of the
     * width.
     */
    private static final int COLUMNS = 3;
    private final Context context;
    private final List<FiltrateBean> list;
    /**
     * One inner list per FiltrateBean, in list order, holding that group's option views in child
     * order.
     */
    private final List<List<TextView>> options = new ArrayList<>();
    /**
     * True means choosing an option clears the others in its group; false lets each option toggle
     * on its own.
     */
    private boolean single = true;
    private OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        void onConfirmClick(List<String> itemList);
    }

    public ScreenPopWindow(Context context, List<FiltrateBean> list) {
        super(context);
        this.context = context;
        this.list = list;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.onConfirmClickListener = listener;
    }

    public ScreenPopWindow setSingle(boolean single) {
        this.single = single;
        return this;
    }

    // Clears every choice.
    public ScreenPopWindow reset() {
        // Only changes state and colours; it neither calls the listener nor dismisses.
        for (List<TextView> group : options) {
            for (TextView option : group) {
                select(option, false);
            }
        }
        return this;
    }

    public void build() {
        // Clearing keeps a second build() from leaving stale groups that confirm and reset would
        // still walk.
        options.clear();
        int pad = dp(12);
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setPadding(pad, 0, pad, pad);
        for (FiltrateBean bean : list) {
            TextView title = new TextView(context);
            title.setText(bean.getTypeName());
            title.setTextSize(15);
            title.setTextColor(Color.rgb(51, 51, 51));
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(0, pad, 0, dp(6));
            items.addView(title);
            final List<TextView> group = new ArrayList<>();
            LinearLayout row = null;
            List<FiltrateBean.Children> children = bean.getChildren();
            // A bean with null children adds only its heading and an empty group.
            for (int i = 0; children != null && i < children.size(); i++) {
                // A new row starts at every third child; for 5 children, rows hold 3 and 2. The
                // fixed weightSum keeps the last two at one third each instead of stretching.
                if (i % COLUMNS == 0) {
                    row = new LinearLayout(context);
                    row.setWeightSum(COLUMNS);
                    items.addView(row);
                }
                final TextView option = new TextView(context);
                option.setText(children.get(i).getValue());
                option.setTextSize(13);
                option.setGravity(Gravity.CENTER);
                option.setPadding(0, dp(6), 0, dp(6));
                // Sets the unselected colours, since a new TextView has no chosen look.
                select(option, false);
                option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean selected = !option.isSelected();
                        // In single mode, turning an option on first clears its whole group,
                        // itself included, then sets it. Turning one off simply clears it.
                        if (single && selected) {
                            for (TextView other : group) {
                                select(other, false);
                            }
                        }
                        select(option, selected);
                    }
                });
                // Width 0 with weight 1 splits the row by weight instead of by text width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                params.setMargins(dp(4), dp(4), dp(4), dp(4));
                row.addView(option, params);
                group.add(option);
            }
            options.add(group);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(items);

        LinearLayout buttons = new LinearLayout(context);
        // Reset leaves the popup open; only confirm dismisses.
        TextView resetButton = button("重置", Color.rgb(51, 51, 51), Color.rgb(242, 242, 242));
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        TextView confirmButton = button("确定", Color.WHITE, Color.rgb(255, 106, 0));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the text of each chosen option, group by group in list order, and may
                // hand the listener an empty list.
                List<String> itemList = new ArrayList<>();
                for (List<TextView> group : options) {
                    for (TextView option : group) {
                        if (option.isSelected()) {
                            itemList.add(option.getText().toString());
                        }
                    }
                }
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick(itemList);
                }
                dismiss();
            }
        });
        buttons.addView(resetButton, new LinearLayout.LayoutParams(0, dp(44), 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, dp(44), 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scrollView);
        root.addView(buttons);
        setContentView(root);
    }

    private TextView button(String text, int textColor, int background) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(15);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setBackgroundColor(background);
        return button;
    }

    /**
     * Keeps the selected flag and the colours in step, since confirm and the click toggle read
     * only the flag.
     */
    private void select(TextView option, boolean selected) {
        option.setSelected(selected);
        option.setTextColor(selected ? Color.WHITE : Color.rgb(51, 51, 51));
        option.setBackgroundColor(selected ? Color.rgb(255, 106, 0) : Color.rgb(242, 242, 242));
    }

    private int dp(int value) {
        // Rounds dp to the nearest pixel: 6 dp at density 3.0 is 18.5, which becomes 18.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
