/*
 * Builds each spec row in code, with no layout file: a name label over a horizontal strip of value
 * labels. Selection lives in the Value objects of the list passed in, so it survives redraws and
 * can be read by whoever holds that list. A tap updates those flags first, then reports the spec
 * and value indexes, then redraws so the colours follow.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsInfoModel;

import java.util.List;

/**
 * Spec rows of the goods dialog: the spec name above its values. A tap selects that value, clears
 * the others of the same spec, then tells the listener.
 */
public class GoodsDialogAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsInfoModel.SpecList> list;
    /**
     * Called on every tap without a null check, so it must not be null.
     */
    private GoodsDialogAdapterListener listener;

    public interface GoodsDialogAdapterListener {
        void onItemOnclick(int specIndex, int valueIndex);
    }

    public GoodsDialogAdapter(Context context, List<GoodsInfoModel.SpecList> list, GoodsDialogAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GoodsInfoModel.SpecList getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new view tree is built on each call and the recycled view is ignored, so no stale
        // labels or click listeners carry over.
        int dp10 = ScreenUtil.getInstance(context).dip2px(10);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(dp10, dp10, dp10, 0);

        TextView tvName = new TextView(context);
        tvName.setText(getItem(i).getSpec_name());
        tvName.setTextColor(context.getResources().getColor(R.color.black));
        tvName.setTextSize(14);
        layout.addView(tvName);

        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        LinearLayout layoutValue = new LinearLayout(context);
        layoutValue.setOrientation(LinearLayout.HORIZONTAL);
        final List<GoodsInfoModel.Value> values = getItem(i).getValue();
        for (int j = 0; j < values.size(); j++) {
            final int index = j;
            TextView tvValue = new TextView(context);
            tvValue.setText(values.get(j).getSpec_value_name());
            tvValue.setTextSize(13);
            tvValue.setPadding(dp10, dp10 / 2, dp10, dp10 / 2);
            // A value already flagged in the model shows in the accent colour on the first draw,
            // and all others show in black.
            tvValue.setTextColor(context.getResources().getColor(
                    values.get(j).isSelected() ? R.color.colorAccent : R.color.black));
            tvValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the values of this spec are touched, so other specs keep their choice.
                    // Tapping the second of three values sets the flags false, true, false and
                    // calls the listener with (i, 1).
                    for (int k = 0; k < values.size(); k++) {
                        values.get(k).setSelected(k == index);
                    }
                    listener.onItemOnclick(i, index);
                    // The listener runs before the redraw, so it sees the new flags while the old
                    // colours are still on screen.
                    notifyDataSetChanged();
                }
            });
            layoutValue.addView(tvValue);
        }
        scrollView.addView(layoutValue);
        layout.addView(scrollView);
        return layout;
    }
}
