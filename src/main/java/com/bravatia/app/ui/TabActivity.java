/*
 * Pairs a horizontal strip of tab labels with a ViewPager of ListFragment2 pages, one page per
 * label. Selection flows both ways: tapping a label moves the pager, and swiping the pager
 * highlights the label and scrolls it into view. currentPage is the shared record of the selected
 * index.
 */
package com.bravatia.app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ViewPagerAdapter;
import com.bravatia.app.databinding.ActivityTabsBinding;
import com.bravatia.app.ui.adapter.ListRecyclerAdapter;
import com.bravatia.app.ui.fragment.ListFragment2;

import java.util.ArrayList;
import java.util.List;

public class TabActivity extends BaseActivity<NoViewModel, ActivityTabsBinding> implements ListRecyclerAdapter.MyItemClickListener {

    private ListRecyclerAdapter listRecyclerAdapter;
    private ViewPagerAdapter viewPagerAdapter;
    private LinearLayoutManager layoutManager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private int currentPage = 0; // 当前页面

    @Override
    protected void initData() {
        // Six labels, the last one repeated. The loop below builds exactly one fragment per entry,
        // so labels and pages stay aligned by index.
        List<String> list = new ArrayList<>();
        list.add("广告");
        list.add("新闻");
        list.add("香车");
        list.add("美女");
        list.add("生活");
        list.add("生活");


        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            ListFragment2 fragment = new ListFragment2();
            // Fragments get a 1-based position: the first page gets 1 and the sixth gets 6.
            bundle.putInt("position", i + 1);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        layoutManager = new LinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listRecyclerAdapter = new ListRecyclerAdapter(this, list, this);
        bindingView.recyclerView.setAdapter(listRecyclerAdapter);

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(viewPagerAdapter);
        bindingView.viewPager.setCurrentItem(currentPage); // 显示第一个页面
    }

    @Override
    protected void initListener() {
        bindingView.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int pos) {
            // Guards against a page event arriving before the label adapter exists.
            if (listRecyclerAdapter != null) {
                currentPage = pos;
                listRecyclerAdapter.setPos(pos);
                // 选中的标签不在可见范围内时滚动到该位置
                if (layoutManager.findLastVisibleItemPosition() < (pos)) {
                    // Example: with labels 0–3 visible and page 5 selected, label 5 is scrolled to
                    // the left edge.
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                } else if (layoutManager.findFirstVisibleItemPosition() >= pos) {
                    // Also taken when pos equals the first visible label, which may be only partly
                    // shown; the label is then aligned to the left edge.
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                }
            }
        }
    };

    @Override
    public void onItemClick(View view, int postion) {
        // A tap on the label already selected is ignored. Otherwise setCurrentItem also fires
        // onPageSelected, which repeats setPos and the scroll check.
        if (currentPage != postion) {
            currentPage = postion;
            listRecyclerAdapter.setPos(postion);
            bindingView.viewPager.setCurrentItem(postion);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tabs;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
