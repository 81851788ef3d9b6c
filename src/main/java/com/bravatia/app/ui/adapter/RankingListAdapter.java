/*
 * Shows ranking list items as data-bound rows, each with a square image whose side depends on the
 * screen width. clear and addAll change the backing list and refresh the list view, and every
 * getView call inflates a new row.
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
import com.bravatia.app.bean.ListData;
import com.bravatia.app.databinding.ItemRankingListBinding;

import java.util.ArrayList;
import java.util.List;

public class RankingListAdapter extends BaseAdapter {

    private Context mContent;

    private List<ListData.Adv.HomeListData> list = new ArrayList<>();

    /**
     * Returns the live list; edits through it need notifyDataSetChanged to appear.
     */
    public List<ListData.Adv.HomeListData> getList() {
        return list;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<ListData.Adv.HomeListData> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public RankingListAdapter(Context context) {
        this.mContent = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ListData.Adv.HomeListData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemRankingListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_ranking_list, parent, false);
        // Square image sized to half of the screen width minus 100dp of padding
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Worked example: if the screen is 1080px wide and dip2px(100) returns 300, the side is
        // (1080 - 300) / 2 = 390px; integer division drops any odd pixel.
        layoutParams.height = (ScreenUtil.getInstance(mContent).getWidth() - ScreenUtil.getInstance(mContent).dip2px(100)) / 2;
        // The width copies the height, which keeps the image square.
        layoutParams.width = layoutParams.height;
        // Adds a 12px top margin; setMargins takes pixels, not dp, so the gap looks different
        // across screen densities.
        layoutParams.setMargins(0, 12, 0, 0);
        mBinding.imageView.setLayoutParams(layoutParams);
        mBinding.setNews(getItem(position));
        return mBinding.getRoot();
    }


}
