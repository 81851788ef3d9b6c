/*
 * Shows team entries in a RecyclerView, with each row filled by data binding. To reload, call
 * `clean` and then `addAll`, because `addAll` appends.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bravatia.app.R;
import com.bravatia.app.bean.TeamData;
import com.bravatia.app.bs.BindingViewHolder;
import com.bravatia.app.databinding.ItemTeamBinding;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private Context mContent;
    /**
     * Owned by the adapter. `getList` hands out this same list, so edits there need a notify call
     * to show.
     */
    private List<TeamData.ListData> list = new ArrayList<>();

    public List<TeamData.ListData> getList() {
        return list;
    }

    public TeamAdapter(Context mContent) {
        this.mContent = mContent;
    }

    public void clean() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<TeamData.ListData> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are created through the generic binding type and wrapped in a `BindingViewHolder`,
        // which `onBindViewHolder` reads back.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContent), R.layout.item_team, parent, false);
        DataBindingUtil.getBinding(binding.getRoot());
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final TeamData.ListData item = list.get(position);
        ViewDataBinding binding = holder.getBinding();
        final ItemTeamBinding binding2 = DataBindingUtil.getBinding(binding.getRoot());
        // The entry is bound through the generated variable id 1.
        binding.setVariable(1, item);
        // Applies the binding at once so the row is laid out with its data rather than with the
        // previous entry's values.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
