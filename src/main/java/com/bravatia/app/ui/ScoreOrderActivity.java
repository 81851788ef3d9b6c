/*
 * Order screen with three ScoreOrderFragment pages in a ViewPager and a horizontal RecyclerView of
 * tab labels kept in step with it. Tab positions 0 to 2 map to fragment type arguments 0, 2 and 4.
 * Swiping a page moves the tab highlight and scrolls it into view, and tapping a tab moves the
 * pager. The starting page comes from the PAGE_TYPE extra and is applied in initListener against
 * the adapter set in initData.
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
import com.bravatia.app.databinding.ActivityScoreOrderBinding;
import com.bravatia.app.ui.adapter.ListRecyclerAdapter;
import com.bravatia.app.ui.fragment.ScoreOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class ScoreOrderActivity extends BaseActivity<NoViewModel, ActivityScoreOrderBinding> implements ListRecyclerAdapter.MyItemClickListener{

    private LinearLayoutManager layoutManager;
    /**
     * Extra key holding a pager position from 0 to 2, not a fragment type value.
     */
    public static String PAGE_TYPE = "TYPE";
    private ViewPagerAdapter viewPagerAdapter;
    private int currentPage = 0;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ListRecyclerAdapter listRecyclerAdapter;

    @Override
    protected void initData() {
        setSwipeBackEnable(false);
        // For example, an extra of 1 opens "待收货", whose fragment was created with type 2.
        currentPage = getIntent().getIntExtra(PAGE_TYPE, 0);
        List<String> pageNameList = new ArrayList<>();
        pageNameList.add("全部");
        pageNameList.add("待收货");
        pageNameList.add("已收货");
        // The order must match pageNameList, so that tab position i shows the fragment added i-th.
        initFragment(0);
        initFragment(2);
        initFragment(4);
        layoutManager = new LinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listRecyclerAdapter = new ListRecyclerAdapter(this, pageNameList,this);
        bindingView.recyclerView.setAdapter(listRecyclerAdapter);
        viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(viewPagerAdapter);
        setTitle("积分订单");
    }

    /**
     * Each fragment gets its own bundle carrying the status under "type".
     */
    private void initFragment(int status) {
        Bundle bundle = new Bundle();
        ScoreOrderFragment orderFragment = new ScoreOrderFragment();
        bundle.putInt("type",status);
        new ScoreOrderFragment().setArguments(bundle);
        orderFragment.setArguments(bundle);
        fragmentList.add(orderFragment);
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_score_order;
    }

    @Override
    protected void initListener() {
        bindingView.viewPager.addOnPageChangeListener(pageChangeListener);
        // The listener is added first, so that a nonzero currentPage fires onPageSelected and
        // moves the tab highlight to match.
        bindingView.viewPager.setCurrentItem(currentPage);
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The null check keeps a page callback from reaching the tab adapter before it exists.
            if (listRecyclerAdapter != null) {
                ScoreOrderActivity.this.currentPage = position;
                listRecyclerAdapter.setPos(position);
                // The tab scrolls to the left edge only when it sits at or beyond the last visible
                // position, or at or before the first; tabs already inside the view stay put.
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
    public void onItemClick(View v, int page) {
        // A tap on the current tab is ignored. setCurrentItem then fires onPageSelected, which
        // repeats setPos and the scroll check.
        if (ScoreOrderActivity.this.currentPage != page) {
            ScoreOrderActivity.this.currentPage = page;
            listRecyclerAdapter.setPos(page);
            bindingView.viewPager.setCurrentItem(page);
        }
    }
}
