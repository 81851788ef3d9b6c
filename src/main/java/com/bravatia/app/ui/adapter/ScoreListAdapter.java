/*
 * Binds each evaluation entry of a goods item to a freshly inflated data-bound row and leaves all
 * field display to the item_score_list layout's bindings. clear and addAll change the backing list
 * and then refresh the list view.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsInfoModel;
import com.bravatia.app.databinding.ItemScoreListBinding;

import java.util.ArrayList;
import java.util.List;

public class ScoreListAdapter extends BaseAdapter {

    private Context mContent;

    private List<GoodsInfoModel.EvaluateList> list = new ArrayList<>();

    /**
     * Returns the live list, so edits made through it stay unseen until notifyDataSetChanged runs.
     */
    public List<GoodsInfoModel.EvaluateList> getList() {
        return list;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing entries, so call clear first when reloading.
     */
    public void addAll(List<GoodsInfoModel.EvaluateList> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public ScoreListAdapter(Context context) {
        this.mContent = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GoodsInfoModel.EvaluateList getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemScoreListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_score_list, parent, false);
        mBinding.setNews(getItem(position));
        return mBinding.getRoot();
    }


}
