/*
 * Builds a full-width, scrollable popup with one text row per SelectType, all in the constructor.
 * A tap on a row passes that same SelectType to the optional listener and then dismisses the
 * popup. Because the rows are built once, later changes to the list do not show.
 */
package com.example.popupwindowlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.popupwindowlibrary.bean.SelectType;

import java.util.List;

/**
 * List popup: one row per SelectType name. A tap hands the item to the listener and dismisses.
 */
public class ListPopWindow extends PopupWindow {
    private OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        void onConfirmClick(SelectType selectType);
    }

    public ListPopWindow(Context context, List<SelectType> list) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Together with setFocusable, this lets a touch outside the content dismiss the popup
        // without choosing anything.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 12 dp to pixels, rounding to the nearest pixel; at density 2.0 this is 24.5,
        // which becomes 24.
        int pad = (int) (12 * density + 0.5f);
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        // The list must not be null; an empty list gives an empty scroll area.
        for (final SelectType selectType : list) {
            TextView item = new TextView(context);
            item.setText(selectType.getName());
            item.setTextSize(14);
            item.setTextColor(Color.rgb(51, 51, 51));
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after construction. The
                    // popup dismisses even when no listener is set.
                    if (onConfirmClickListener != null) {
                        onConfirmClickListener.onConfirmClick(selectType);
                    }
                    dismiss();
                }
            });
            items.addView(item);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(items);
        setContentView(scrollView);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.onConfirmClickListener = listener;
    }
}
