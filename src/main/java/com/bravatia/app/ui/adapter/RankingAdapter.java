/*
 * Renders a ranking as data-bound rows with alternating background colours. The first three rows
 * show a medal image and the rest show their one-based place. Because the place comes only from
 * the list position, callers must add entries already in rank order. clear and addAll change the
 * backing list and then refresh the list view.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravatia.app.R;
import com.bravatia.app.bean.RankModel;
import com.bravatia.app.databinding.ItemRankingBinding;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends BaseAdapter {

    private Context mContent;

    private List<RankModel.Rank> list = new ArrayList<>();

    /**
     * Returns the live list; edits made through it bypass notifyDataSetChanged.
     */
    public List<RankModel.Rank> getList() {
        return list;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after existing entries, so their places continue on; e.g. adding five entries to
     * three gives places 4 to 8.
     */
    public void addAll(List<RankModel.Rank> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public RankingAdapter(Context context) {
        this.mContent = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RankModel.Rank getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemRankingBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_ranking, parent, false);


        // Even positions get white and odd ones the background colour, giving striped rows.
        if (position % 2 == 0) {
            mBinding.layout.setBackgroundColor(mContent.getResources().getColor(R.color.white));
        } else {
            mBinding.layout.setBackgroundColor(mContent.getResources().getColor(R.color.bs_background));
        }

        // The first three places get a medal icon, the rest show their rank number
        switch (position) {
            case 0:
                mBinding.imageView.setImageResource(R.mipmap.icon_ranking01);
                mBinding.imageView.setVisibility(View.VISIBLE);
                mBinding.textView.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.imageView.setImageResource(R.mipmap.icon_ranking02);
                mBinding.imageView.setVisibility(View.VISIBLE);
                mBinding.textView.setVisibility(View.GONE);

                break;
            case 2:
                mBinding.imageView.setImageResource(R.mipmap.icon_ranking03);
                mBinding.imageView.setVisibility(View.VISIBLE);
                mBinding.textView.setVisibility(View.GONE);

                break;
            default:
                // Both views are set in every branch, so each row shows exactly one of the medal
                // image or the number.
                mBinding.imageView.setVisibility(View.GONE);
                mBinding.textView.setVisibility(View.VISIBLE);
                // Turns the zero-based position into a place; e.g. position 3 shows "4", the first
                // place without a medal.
                mBinding.textView.setText(position + 1 + "");
                break;
        }

        mBinding.setNews(getItem(position));
        return mBinding.getRoot();
    }


}
