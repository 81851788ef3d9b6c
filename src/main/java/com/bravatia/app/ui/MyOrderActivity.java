/*
 * Shows orders under five status tabs, using a horizontal RecyclerView strip of labels above a
 * ViewPager of OrderFragments, with the two kept in step both ways. initData builds one fragment
 * per label, passing the label's index as "type", and attaches both adapters. initListener then
 * hooks the page listener and jumps to the start page taken from the intent. currentPage is shared
 * by the tap and swipe paths.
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
import com.bravatia.app.databinding.ActivityMyOrderBinding;
import com.bravatia.app.ui.adapter.ListRecyclerAdapter;
import com.bravatia.app.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity<NoViewModel, ActivityMyOrderBinding> implements ListRecyclerAdapter.MyItemClickListener {
    /**
     * PAGE_TYPE is the intent extra key for the start tab index. It defaults to 0 (全部), and
     * indexes follow the label order, so 4 is 待评价.
     */
    public static String PAGE_TYPE = "TYPE";
    private LinearLayoutManager layoutManager;
    private ListRecyclerAdapter listRecyclerAdapter;
    private ViewPagerAdapter viewPagerAdapter;
    private int currentPage = 0;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initData()
    {
        setSwipeBackEnable(false);
        currentPage = getIntent().getIntExtra(PAGE_TYPE,0);
        List<String> strings = new ArrayList<>();

        strings.add("全部");
        strings.add("待付款");
        strings.add("待收货");
        strings.add("待自取");
        strings.add("待评价");

        for (int i = 0; i < strings.size(); i++) {
            Bundle bundle = new Bundle();
            OrderFragment fragment2 =new OrderFragment();
            // Each fragment's type equals its label's index, so the 待收货 fragment gets 2.
            bundle.putInt("type",i);
            fragment2.setArguments(bundle);
            fragmentList.add(fragment2);
        }

        layoutManager = new LinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listRecyclerAdapter = new ListRecyclerAdapter(this, strings, this);
        bindingView.recyclerView.setAdapter(listRecyclerAdapter);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(viewPagerAdapter);

        setTitle("我的订单");
    }

    @Override
    protected void initListener() {
        bindingView.viewPager.addOnPageChangeListener(pageChangeListener);
        // The listener is added before the jump so that a change to a non-zero start page reaches
        // onPageSelected and the strip highlights and scrolls to it.
        bindingView.viewPager.setCurrentItem(currentPage);
    }


    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (listRecyclerAdapter != null) {
                currentPage = position;
                listRecyclerAdapter.setPos(position);
                // The strip scrolls only when the chosen tab is at or past the last visible item,
                // or at or before the first. With tabs 0 to 2 in view, choosing 3 puts tab 3 at
                // the left edge, while choosing 1 leaves the strip still.
                if (layoutManager.findLastVisibleItemPosition() <= position) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                } else if (layoutManager.findFirstVisibleItemPosition() >= position) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @Override
    public void onItemClick(View view, int position) {
        // Tapping the current tab does nothing. Otherwise setCurrentItem also triggers
        // onPageSelected, which repeats setPos and handles scrolling the strip.
        if (currentPage != position) {
            currentPage = position;
            listRecyclerAdapter.setPos(position);
            bindingView.viewPager.setCurrentItem(position);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_order;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
