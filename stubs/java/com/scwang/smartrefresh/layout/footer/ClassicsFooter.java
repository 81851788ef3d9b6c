/*
 * Stand-in for SmartRefreshLayout's ClassicsFooter: an arrow image and a status text shown below
 * the content while more items load.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out an up-arrow image beside a grey status text; setAccentColor here recolours only the
 * text, whereas the library's footer also tints its arrow.
 */
public class ClassicsFooter extends LinearLayout {

    public static final int ID_IMAGE_ARROW = generateViewId();

    private final TextView titleText;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        ImageView arrow = new ImageView(context);
        arrow.setId(ID_IMAGE_ARROW);
        arrow.setImageResource(android.R.drawable.arrow_up_float);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleText = new TextView(context);
        titleText.setTextColor(Color.GRAY);
        titleText.setPadding(pad, 0, 0, 0);
        titleText.setText("上拉加载更多");
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        titleText.setText(text);
    }

    public void setAccentColor(int color) {
        titleText.setTextColor(color);
    }
}
