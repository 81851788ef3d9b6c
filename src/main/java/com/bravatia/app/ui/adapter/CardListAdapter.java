/*
 * Lists bank cards, one data-bound row per entry, kept in an adapter-owned list that clear and
 * addAll change before each redraws.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravatia.app.R;
import com.bravatia.app.bean.CardModel;
import com.bravatia.app.databinding.ItemCardListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bank cards. addAll appends, so reloads clear first.
 */
public class CardListAdapter extends BaseAdapter {
    private Context mContent;
    private List<CardModel.Adv.ListData> list = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so a caller can read the card at a clicked
     * position; any change made through it shows only after notifyDataSetChanged.
     */
    public List<CardModel.Adv.ListData> getList() {
        return list;
    }

    public CardListAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<CardModel.Adv.ListData> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CardModel.Adv.ListData getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh row and ignores the recycled view.
        ItemCardListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent),
                R.layout.item_card_list, viewGroup, false);
        binding.setNews(getItem(i));
        return binding.getRoot();
    }
}
