/*
 * Shows invoices on three pages, with a horizontal RecyclerView acting as a tab strip above a
 * ViewPager of InvoiceListFragment instances. initData builds one fragment per label, passing its
 * index as the "type" argument, then attaches the strip adapter and the pager adapter.
 * initListener adds the page listener and then jumps to the page the launching intent asked for.
 * Tab taps and pager swipes both update currentPage and the strip's highlighted position, which
 * keeps the two views in step.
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
import com.bravatia.app.databinding.ActivityInvoiceListBinding;
import com.bravatia.app.ui.adapter.ListRecyclerAdapter;
import com.bravatia.app.ui.fragment.InvoiceListFragment;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListActivity extends BaseActivity<NoViewModel, ActivityInvoiceListBinding>
        implements ListRecyclerAdapter.MyItemClickListener {
    /**
     * Intent extra key that initData reads to choose the starting page; the value is a page index
     * from 0 to 2.
     */
    public static String PAGE_TYPE="TYPE";
    /**
     * Index of the page on screen, shared by the tab click handler and the page listener so a tap
     * on the current tab can be skipped.
     */
    private int currentPage=0;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    private ListRecyclerAdapter listRecyclerAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getContentView() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        setSwipeBackEnable(false);
        // With no extra present, the first page is used.
        currentPage=getIntent().getIntExtra(PAGE_TYPE,0);
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("已申请");
        list.add("开票完成");

        // Fragment i gets "type" = i, so label order and fragment order must stay matched; for
        // example, the third label opens the fragment whose type is 2.
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            InvoiceListFragment listFragment= new InvoiceListFragment();
            bundle.putInt("type", i);
            listFragment.setArguments(bundle);
            fragmentList.add(listFragment);

        }

        layoutManager = new LinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listRecyclerAdapter = new ListRecyclerAdapter(this, list, this);
        bindingView.recyclerView.setAdapter(listRecyclerAdapter);

        viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),fragmentList);
        bindingView.viewPager.setAdapter(viewPagerAdapter);
        setTitle("我的发票");
    }

    @Override
    protected void initListener() {
        bindingView.viewPager.addOnPageChangeListener(pageChangeListener);
        // The listener is added before setCurrentItem, so a starting page other than 0 also
        // reaches onPageSelected, which highlights the matching tab.
        bindingView.viewPager.setCurrentItem(currentPage);
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Tapping the tab that is already selected does nothing.
        if (currentPage!=pos) {
            currentPage=pos;
            listRecyclerAdapter.setPos(pos);
            bindingView.viewPager.setCurrentItem(currentPage);
        }

    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The strip adapter exists only after initData, so page events that arrive earlier are
            // ignored.
            if (listRecyclerAdapter != null) {
                currentPage=position;
                listRecyclerAdapter.setPos(position);

                // The strip scrolls only when the selected tab sits at or past either edge of the
                // visible range, and that tab is then brought to the left edge; tabs fully inside
                // the range stay where they are.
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
}
