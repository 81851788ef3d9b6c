/*
 * Runs a customer-service chat whose messages are kept newest first, at index 0. The list, the
 * refresh layout and the footer arrow are each flipped with scaleY -1, so the newest message sits
 * at the visual bottom and "load more" fires at the visual top to fetch older pages. initData
 * binds the adapter to the shared collection and requests page 1. initListener sets up paging and
 * the send button. One listener handles request 1001, a history page appended to collection, and
 * request 1002, the reply to a sent message. page and count are shared by the load-more callback,
 * loadData and the error path.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.CustomerData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityCustomerBinding;
import com.bravatia.app.ui.adapter.adapter.BaseRecyclerAdapter;
import com.bravatia.app.ui.adapter.adapter.SmartViewHolder;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.CommonUtils;
import com.bravatia.app.utils.GlideUtil;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class CustomerActivity extends BaseActivity<NoViewModel, ActivityCustomerBinding> {
    /**
     * Avatar URL taken from the start intent and drawn beside every message the user sent.
     */
    private String imgUrl;

    public static void startCustomer(Context context, String imgUrl) {
        context.startActivity(new Intent(context, CustomerActivity.class)
                .putExtra("imgUrl", imgUrl));
    }

    @Override
    protected void initView() {
        imgUrl = getIntent().getStringExtra("imgUrl");
        setStatusBar(Color.parseColor("#ffffff"));
        mBaseBinding.toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
        // setImageTintList exists from API 21 on; the title text and its colour are set on every
        // level.
        if (Build.VERSION.SDK_INT >= 21) {
            mBaseBinding.ivLeft.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        }
        mBaseBinding.tvTitle.setText("客服中心");
        mBaseBinding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
        // The refresh layout is flipped in initListener and the footer sits inside it, so flipping
        // the arrow once more makes it face the usual way on screen.
        bindingView.footer.findViewById(ClassicsFooter.ID_IMAGE_ARROW).setScaleY(-1);//需要将箭头旋转180度
    }

    @Override
    protected void initData() {
        RecyclerView listView = bindingView.listView;
        // collection is the one list that history pages and sent messages are added to, and
        // adapter.refresh(collection) is called after each change to redraw from it.
        adapter = new MessageAdapter(collection);
        listView.setAdapter(adapter);
        // With the flip, index 0, the newest message, is drawn at the bottom, as chats usually
        // are.
        listView.setScaleY(-1);//需要颠倒数据
        // page starts at 1, so this first call asks for the newest page.
        loadData();
    }

    @Override
    protected void initListener() {
        // Only load-more is used, and because of the flips it is the pull at the visual top that
        // brings in older messages.
        bindingView.refreshLayout.setEnableRefresh(false);
        bindingView.refreshLayout.setEnableAutoLoadMore(true);
        bindingView.refreshLayout.setEnableNestedScroll(false);
        bindingView.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        bindingView.refreshLayout.getLayout().setScaleY(-1); //需要颠倒刷新布局
        // canRefresh tests whether the content is scrolled to its start, which the flip places at
        // the visual top, so older pages load once the oldest loaded message is reached.
        bindingView.refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canLoadMore(View content) {
                // 这里scaleY设置了-1,所以实际是到顶了
                return super.canRefresh(content);
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // After a 2 s delay, for example with count 3 and page 1, page becomes 2 and
                // loadData asks for page 2; once page reaches 3 the layout is marked as having no
                // more data.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // count holds the page total from the last 1001 reply and starts at 1, so
                        // no second page is asked for before that reply arrives.
                        if (count > page) {
                            page++;
                            loadData();
                            refreshLayout.setNoMoreData(false);//恢复上拉状态
                        } else {
                            refreshLayout.setNoMoreData(true);
                            refreshLayout.finishLoadMore();
                        }
                        // The footer is stopped here in both branches; the listener stops it again
                        // when the reply comes in.
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        bindingView.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    /**
     * The message is added to the list as admin "0", which renders as the user's own, before the
     * request is sent. It goes in at index 0, the newest end, shown at the visual bottom. It stays
     * in the list whatever the server answers. The input is cleared only when the 1002 response
     * carries code 200. An empty input sends nothing.
     */
    protected void send() {
        if (TextUtils.isEmpty(bindingView.etContent.getText().toString())) {
            return;
        }
        if (isNetWorkConnected(this)) {
            CustomerData.ListData listData = new CustomerData.ListData();
            listData.setAdmin("0");
            listData.setContent(bindingView.etContent.getText().toString());
            collection.add(0, listData);
            adapter.refresh(collection);
            RequestParams params = new RequestParams(this);
            // The box is not cleared until the server answers, so this reads the same text that
            // was just added to the list.
            params.addFormDataPart("content", bindingView.etContent.getText().toString());
            BSHttpUtils.OkHttpGet(Constant.SEND_NOTE, params, listener, 1002);
            // The keyboard is hidden as soon as the request is queued, whatever the outcome.
            CommonUtils.hideSoftInput(CustomerActivity.this, bindingView.etContent);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * page is the page last asked for and count the total last reported; loadData and onError move
     * page back when a request fails, so the next pull asks for the same page again.
     */
    private int page = 1, count = 1;
    private List<CustomerData.ListData> collection = new ArrayList<>();//数据源
    private MessageAdapter adapter;

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", page);
            BSHttpUtils.OkHttpGet(Constant.NOTE_LIST, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            // No network: this undoes the increment from the load-more callback; page 1 is never
            // taken below 1.
            if (page > 1) page--;
        }
    }

    /**
     * Each row holds a left bubble, a right bubble and a time label; binding hides one bubble and
     * shows the other, depending on admin.
     */
    class MessageAdapter extends BaseRecyclerAdapter<CustomerData.ListData> {

        MessageAdapter(List<CustomerData.ListData> collection) {
            super(collection, R.layout.item_practice_instant);
        }

        @Override
        protected void onBindViewHolder(SmartViewHolder holder, CustomerData.ListData model, int position) {
            onItemBindingTime(holder, model);
            // admin "0" means the user's own message; any other value, null included, is drawn as
            // the other side.
            if ("0".equals(model.getAdmin())) {
                onItemBindingMine(holder, model);
            } else {
                onItemBindingOther(holder, model);
            }
        }

        /**
         * 聊天内容（对方）
         */
        private void onItemBindingOther(SmartViewHolder holder, CustomerData.ListData model) {
            // Rows are recycled, so both bubbles are set on every bind; otherwise a bubble left
            // over from an earlier row could still show.
            holder.gone(R.id.chatting_right);
            holder.visible(R.id.chatting_left);
            holder.text(R.id.chatting_ltv_txt, model.getContent()).visible(R.id.chatting_ltv_txt);
        }

        /**
         * 聊天内容（我）
         */
        private void onItemBindingMine(SmartViewHolder holder, CustomerData.ListData model) {
            holder.gone(R.id.chatting_left);
            holder.visible(R.id.chatting_right);
            ImageView imgAvatar = holder.itemView.findViewById(R.id.chatting_riv_avatar);
            GlideUtil.displayCircle(CustomerActivity.this, imgAvatar, imgUrl);
            holder.text(R.id.chatting_rtv_txt, model.getContent()).visible(R.id.chatting_rtv_txt);
        }

        /**
         * 聊天时间
         */
        private void onItemBindingTime(SmartViewHolder holder, CustomerData.ListData model) {
            // send() sets no time on the messages it adds, so the label is hidden for them unless
            // ListData gives a default.
            if (model.getTime() == null) {
                holder.gone(R.id.chatting_tv_sendtime);
                return;
            }
            holder.visible(R.id.chatting_tv_sendtime);
            holder.text(R.id.chatting_tv_sendtime, model.getTime());
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String result) {
            // Stops the footer on every reply, including the 1002 send reply.
            bindingView.refreshLayout.finishLoadMore();
            switch (requestCode) {
                case 1001:
                    CustomerData data = JSON.parseObject(result, CustomerData.class);
                    if (Constant.HTTP_CODE200.equals(data.getCode())) {
                        // count is overwritten by each page's reply, so the newest total decides
                        // whether more pages are asked for.
                        count = data.getData().getCount();
                        // Older messages go to the end of the list, which the flip shows at the
                        // top, above what is already loaded.
                        collection.addAll(data.getData().getList());
                        adapter.refresh(collection);
                        // Only the first page scrolls, to the newest message at index 0 (the visual
                        // bottom). Later pages are appended without moving the view.
                        if (page == 1) {
                            bindingView.listView.scrollToPosition(0);
                        }
                    } else if (Constant.HTTP_CODE300.equals(data.getCode())) {
                        if (page == 1) {
                            mBaseBinding.layoutNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any other code shows the server's desc as a toast and leaves the list as
                        // it is.
                        BSVToast.showLong(data.getDesc());
                    }
                    break;
                case 1002:
                    ModelBase modelBase = JSON.parseObject(result, ModelBase.class);
                    // Only a 200 reply clears the input; the optimistic message stays in the list
                    // in every case.
                    if (Constant.HTTP_CODE200.equals(modelBase.getCode())) {
                        bindingView.etContent.setText("");
                    } else {
                        BSVToast.showLong(modelBase.getDesc());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int code, String msg) {
            // Errors stop the footer, and a failed older page is asked for again on the next pull.
            bindingView.refreshLayout.finishLoadMore();
            if (requestCode == 1001 && page > 1) page--;
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_customer;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
