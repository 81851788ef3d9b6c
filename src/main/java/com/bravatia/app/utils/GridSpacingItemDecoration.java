package com.bravatia.app.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 在recyclerview中添加GridLayoutManager时，有时需要设置items间的间隔，以达到美化
 * 显示的效果。但是要求在设置的时候不仅需要考虑item的间隔，还要考虑到四周的间隔与
 * RecyclerView的Padding值之间的关系.
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;//列数
    private int spacing;//item间隔
    private boolean includeEdge;//是否包含边缘

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Assumes every item spans exactly one column.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // spanCount 3, spacing 30: left/right are 30/10, 20/20, 10/30. Gaps between items and
            // at both edges are 30, and each item loses 40 so widths stay equal.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets a top gap; later rows get it from the bottom gap of the row
            // above.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // spanCount 3, spacing 30: left/right are 0/20, 10/10, 20/0. Inner gaps are 30 with no
            // edges; integer division can round when spacing is not a multiple of spanCount.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Every row but the first gets a top gap; no bottom gap is added.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }


}
