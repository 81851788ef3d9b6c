/*
 * Fills a category grid that can fold to nine entries plus a toggle cell. When `isMore` is true
 * and there are more than nine categories, it shows the first nine from `copyList` and a "更多" cell
 * at index 9. When `isMore` is false, it shows every category and a "收起" cell after the last one.
 * With nine or fewer categories, no toggle cell appears. Callers flip `isMore` and call
 * `notifyDataSetChanged` to switch.
 */
package com.bravatia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.SortModel;
import com.bravatia.app.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class SortGridAdapter extends BaseAdapter {
    private List<SortModel.Categroy> list = new ArrayList<>();
    /**
     * Holds the first nine categories when there are more than nine; otherwise it is left empty.
     */
    private List<SortModel.Categroy> copyList = new ArrayList<>();
    private Context context;
    /**
     * True means the folded view. Callers change it directly.
     */
    public boolean isMore = true;

    public SortGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Twelve categories give a count of 10 when folded (9 plus the toggle cell) and 13 when
        // unfolded (12 plus the toggle cell at index 12).
        if (list.size() == 0) return list.size();
        if (isMore) {
            if (list.size() > 9) {
                return 10;
            } else {
                return list.size();
            }
        } else {
            if (list.size() > 9) {
                return list.size() + 1;
            } else {
                return list.size();
            }
        }
    }

    @Override
    public SortModel.Categroy getItem(int i) {
        // `getView` calls this only for real category cells, never for the toggle cell's index.
        if (isMore) {
            if (list.size() > 9) {
                return copyList.get(i);
            } else {
                return list.get(i);
            }
        } else {
            return list.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Cells are recycled through the tag holder, so every branch below sets the text colour
        // again. Otherwise a reused toggle cell would keep gray text.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.bs_item_home_grid, viewGroup, false);
            viewHolder.imageView = view.findViewById(R.id.imageView);
            viewHolder.textView = view.findViewById(R.id.textView);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Index 9 is reached only in the folded case with more than nine categories, and index
        // `list.size()` only in the unfolded case with more than nine. With nine or fewer, the
        // count never reaches either index.
        if (isMore && i == 9) {
            viewHolder.imageView.setImageResource(R.mipmap.icon_more);
            viewHolder.textView.setText("更多");
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.bs_gray));
        } else if (!isMore && i == list.size()) {
            viewHolder.imageView.setImageResource(R.mipmap.icon_more2);
            viewHolder.textView.setText("收起");
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.bs_gray));
        } else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.black));
            GlideUtil.displayCircle2(context, viewHolder.imageView, getItem(i).getCategory_pic());
            viewHolder.textView.setText(getItem(i).getCategory_name());
        }

        return view;
    }

    public class ViewHolder {
        ImageView imageView;
        TextView textView;
    }

    /**
     * Replaces the contents instead of appending, and rebuilds `copyList` from the new data.
     */
    public void addAll(List<SortModel.Categroy> newsList) {
        list.clear();
        list.addAll(newsList);
        copyList.clear();
        if (newsList.size() > 9) {
            for (int i = 0; i < 9; i++) {
                copyList.add(newsList.get(i));
            }
        }
        notifyDataSetChanged();
    }

    public List<SortModel.Categroy> getList() {
        return list;
    }
}
