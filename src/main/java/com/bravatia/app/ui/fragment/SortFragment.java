/*
 * Builds the category screen. One request fetches the category list, and from it come a horizontal
 * title list and a ViewPager with one SortContentFragment per category. Selection is kept in step
 * both ways: tapping a title moves the pager through onItemClick, and swiping the pager highlights
 * the title and scrolls it into view through pageChangeListener. currentPage holds the selected
 * index that both share. The title adapter and layout manager exist only after the first
 * successful response, which is why onPageSelected checks for them.
 */
package com.bravatia.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.activity.BSSearchActivity;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.CategroyModel;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.SortModel;
import com.bravatia.app.bs.BaseFragment;
import com.bravatia.app.bs.ViewPagerAdapter;
import com.bravatia.app.databinding.FragmentSortBinding;
import com.bravatia.app.ui.adapter.SortRecyclerAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends BaseFragment<NoViewModel, FragmentSortBinding> implements
        SortRecyclerAdapter.MyItemClickListener {

    /**
     * Filled in initView with one content fragment per category, in list order, so a pager index
     * matches the title index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();// viewpager界面
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Index shared by the title list and the pager; the pager also opens on it once created.
     */
    private int currentPage = 0;
    private SortRecyclerAdapter listRecyclerAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getContentView() {
        return R.layout.fragment_sort;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * The category request starts as soon as the view is set up.
     */
    @Override
    protected void initView() {
        loadData();
    }


    @Override
    protected void loadData() {
        if (isNetWorkConnected(getActivity())) {
            // The progress dialog opened here is closed by disLoad on success or error.
            setProgressDialog("");
            RequestParams params = new RequestParams(this);
            // Fixed request values; only the category_banner part of the response is used.
            params.addFormDataPart("page", 1);
            params.addFormDataPart("page_size", 0);
            params.addFormDataPart("category_id", 1);
            BSHttpUtils.OkHttpGet(Constant.GOODS, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    protected void initListener() {
        bindingView.viewPager.addOnPageChangeListener(pageChangeListener);//viewpager滑动监听
        bindingView.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BSSearchActivity.startSearchActivity(getActivity(), "BS_SEARCH",
                        getResources().getColor(R.color.colorAccent));
            }
        });

    }

    /**
     * 分类列表点击事件
     */
    @Override
    public void onItemClick(View view, int currentPage) {
        // The guard skips the work when the tapped title is already selected. Setting the pager
        // item also fires onPageSelected, which then scrolls the title into view.
        if (this.currentPage != currentPage) {
            this.currentPage = currentPage;//当前处于第几个位置
            listRecyclerAdapter.setPos(currentPage);
            bindingView.viewPager.setCurrentItem(currentPage);//viewpager 当前显示哪一页
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int what, String result) {
            disLoad();
            if (what == 1001) {
                SortModel model = JSON.parseObject(result, SortModel.class);
                // 200 and 300 codes are handled the same way: both build the pages from
                // category_banner.
                if (Constant.HTTP_CODE200.equals(model.getCode())) {
                    initView(model.getData().getCategory_banner());
                } else if (Constant.HTTP_CODE300.equals(model.getCode())) {
                    initView(model.getData().getCategory_banner());
                } else {
                    BSVToast.showLong(model.getDesc());
                }
            }
        }

        @Override
        protected void onError(int what, int errorCode, String errorMsg) {
            disLoad();
        }
    };

    private void disLoad() {
        dismissProgressDialog();
        noData.setVisibility(View.GONE);
    }

    /**
     * 页面切换时同步标题列表的选中项与滚动位置
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The listener is registered in initListener before any data arrives, so it does
            // nothing until initView has created the adapter and layout manager.
            if (listRecyclerAdapter != null) {
                currentPage = position;
                listRecyclerAdapter.setPos(position);

                // Scrolls only when the selected title sits at or past either visible edge.
                // Example: titles 2 to 5 visible; selecting 5 or 2 scrolls it to the left edge
                // with offset 0, while selecting 3 leaves the list as it is.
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

    private void initView(List<CategroyModel> list) {

        // Each category id goes in as the "type" argument that SortContentFragment reads in
        // initData.
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            SortContentFragment fragment = new SortContentFragment();
            bundle.putString("type", list.get(i).getCategory_id());
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        //recyclerView >>>标题
        layoutManager = new LinearLayoutManager(getActivity());
        // The title list scrolls horizontally, and its adapter gets this fragment as the click
        // listener.
        bindingView.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 列表滑动方式
        listRecyclerAdapter = new SortRecyclerAdapter(getActivity(), list, this);
        bindingView.recyclerView.setAdapter(listRecyclerAdapter);

        //viewpager >>>内容
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        // The pages are hosted through getChildFragmentManager because they are nested inside this
        // fragment.
        bindingView.viewPager.setAdapter(viewPagerAdapter);
        // Opens on currentPage, which is still 0 when the first response arrives.
        bindingView.viewPager.setCurrentItem(currentPage);
    }
}
