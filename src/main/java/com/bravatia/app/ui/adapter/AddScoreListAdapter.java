/*
 * Backs a list of order goods with one review row each, holding an EditText and a RatingBar. Rows
 * are inflated once and then reused. Each row's two listeners look up whatever item is bound to
 * the row when the event fires rather than capturing one, so a recycled row never writes into the
 * item it showed before.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;

import com.bravatia.app.R;
import com.bravatia.app.bean.MyOrderModel;
import com.bravatia.app.databinding.ItemAddScoreBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Review rows. The typed text and the rating are written back into each item, where
 * AddScoreActivity reads them when submitting.
 */
public class AddScoreListAdapter extends BaseAdapter {
    private Context mContent;
    /**
     * addAll appends to this list without clearing it, so calling it twice with the same goods
     * shows each one twice.
     */
    private List<MyOrderModel.GoodList> list = new ArrayList<>();

    public AddScoreListAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void addAll(List<MyOrderModel.GoodList> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyOrderModel.GoodList getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows are reused so the EditText being typed in is not replaced on relayout; the
        // listeners write into whichever item the row currently shows.
        final ItemAddScoreBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_add_score, viewGroup, false);
            binding.etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding.getNews() != null) {
                        binding.getNews().setContent(s.toString());
                    }
                }
            });
            binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    if (binding.getNews() != null) {
                        // The rating is stored as the string of its integer part, so a half-star
                        // 4.5 is kept as "4".
                        binding.getNews().setRanting(String.valueOf((int) rating));
                    }
                }
            });
        } else {
            binding = DataBindingUtil.getBinding(view);
        }
        MyOrderModel.GoodList item = getItem(i);
        // The item must be bound before setText below, because setText fires afterTextChanged,
        // which would otherwise write this row's new text into the previously shown item. If the
        // content is null, the field shows empty text and the watcher stores "" in the item.
        binding.setNews(item);
        binding.etContent.setText(item.getContent());
        // An untouched row keeps the stars shown, so that value is stored as its rating.
        if (item.getRanting() == null) {
            binding.ratingBar.setRating(5);
            item.setRanting(String.valueOf((int) binding.ratingBar.getRating()));
        } else {
            // Parsing "3" gives 3.0 stars; if the shown rating changes, the listener fires for the
            // already-bound item and writes the same "3" back.
            binding.ratingBar.setRating(Float.parseFloat(item.getRanting()));
        }
        return binding.getRoot();
    }
}
