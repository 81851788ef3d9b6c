/*
 * Builds the two-column goods cells. Each is a data-bound row with its spacer hidden, an image
 * sized to a square from the screen width, and a sales line filled in by hand. Entries sit in a
 * list that clear empties and addAll extends, each followed by a redraw.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsList;
import com.bravatia.app.databinding.ItemHomeListBinding;
import com.bravatia.app.ui.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column goods grid, the BaseAdapter twin of HomeListAdapter2. A tap on a cell opens the goods
 * detail.
 */
public class HomeListAdapter extends BaseAdapter {
    private Context mContent;
    private List<GoodsList> list = new ArrayList<>();

    public HomeListAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<GoodsList> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GoodsList getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Declared final so the click listener below can capture it, which makes each listener
        // open the goods it was created with.
        final GoodsList data = getItem(i);
        ItemHomeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_home_list, viewGroup, false);
        binding.setNews(data);
        binding.view.setVisibility(View.GONE);
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.startGoods(mContent, data.getGoods_id());
            }
        });
        //设置动态宽高
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // On a 720 px screen at density 2, 30 dp is 60 px, so each side is (720 - 60) / 2 = 330
        // px.
        layoutParams.height = (ScreenUtil.getInstance(mContent).getWidth() - ScreenUtil.getInstance(mContent).dip2px(30)) / 2;
        layoutParams.width = layoutParams.height;
        binding.imageView.setLayoutParams(layoutParams);
        //热销
        binding.tvSales.setText("热销" + data.getSales() + "件");
        return binding.getRoot();
    }
}
