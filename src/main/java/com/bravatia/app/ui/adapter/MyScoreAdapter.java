/*
 * Lists the user's reviews in a ListView, each row an item_my_score binding. Rows are added with
 * addAll and removed with clear, and both redraw. getView puts the current user's avatar and name
 * from the InitApplication singleton on every row, binds the review with setNews, and sends taps
 * on the goods block and the delete icon to the listener as positions.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravatia.app.InitApplication;
import com.bravatia.app.R;
import com.bravatia.app.bean.EvaluateListData;
import com.bravatia.app.databinding.ItemMyScoreBinding;
import com.bravatia.app.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MyScoreAdapter extends BaseAdapter {
    private Context mContent;
    private List<EvaluateListData.ListData> list = new ArrayList<>();
    private MyScoreAdapterClickListener adapterClickListener;

    public List<EvaluateListData.ListData> getList() {
        return list;
    }


    public MyScoreAdapter(Context mContent, MyScoreAdapterClickListener listener) {
        this.mContent = mContent;
        this.adapterClickListener = listener;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<EvaluateListData.ListData> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EvaluateListData.ListData getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ItemMyScoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_my_score, viewGroup, false);
        // The avatar and name come from the app-wide user rather than the review, so every row
        // shows the same header.
        GlideUtil.showMovieImg(binding.ivHead, InitApplication.getInstance().getHead());
        //用户名
        binding.tvName.setText(InitApplication.getInstance().getUserName());
        //绑定数据
        binding.setNews(getItem(i));
        binding.layoutGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position is passed, so the listener finds the review through getList.
                // Positions stay valid only until the list changes and is redrawn.
                adapterClickListener.onGoogs(i);
            }
        });
        //删除
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterClickListener.onDelete(i);
            }
        });
        return binding.getRoot();
    }

    /**
     * Callbacks for row taps, both keyed by row position.
     */
    public interface MyScoreAdapterClickListener {
        void onDelete(int pos);

        void onGoogs(int pos);
    }
}
