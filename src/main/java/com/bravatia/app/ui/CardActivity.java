/*
 * Lists the user's bank cards from BANK_LIST and lets the user add one, delete one with a long
 * press, or, when started with extra "type" set to 1, pick one. Paging follows the same scheme as
 * the other lists: page and count are shared between the refresh and load-more handlers, loadData
 * and the response listener. A single listener handles tag 1001 for the list and tag 1003 for
 * deletes. Picking a card posts it as a myCard event and finishes the activity, and a myCardList
 * event received here resets to page 1 and reloads; isApplyEventBus returns true so these events
 * arrive.
 */
package com.bravatia.app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.CardModel;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityCardBinding;
import com.bravatia.app.ui.adapter.CardListAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardActivity extends BaseActivity<NoViewModel, ActivityCardBinding> implements View.OnClickListener, AdapterView.OnItemClickListener {

    private int page = 1;
    private int count=1;
    /**
     * Read from the intent in initData; an absent extra gives 0, in which case item taps do
     * nothing.
     */
    private int type=0;//0,查看银行卡,1选择银行卡
    private CardListAdapter adapter;

    @Override
    protected void initData() {
        type=getIntent().getIntExtra("type", 0);
        setTitle("我的银行卡");
        showNodata();
        adapter = new CardListAdapter(this);
        View view = LayoutInflater.from(this).inflate(R.layout.head_view_card, null);
        view.findViewById(R.id.layout_add).setOnClickListener(this);
        // Added as a footer, so the add row follows the cards and adapter positions line up with
        // list positions for the cards themselves.
        bindingView.listView.addFooterView(view);
        bindingView.listView.setAdapter(adapter);
        loadData();
    }

    @Override
    protected void initListener() {

        // Both this button and the footer's layout_add lead to the same branch in onClick.
        bindingView.tvAdd.setOnClickListener(this);
        bindingView.listView.setOnItemClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!isNetWorkConnected(CardActivity.this)) {
                    BSVToast.showShort(R.string.net_work_msg);
                    disLoad();
                    return;
                }
                bindingView.refreshLayout.setNoMoreData(false);
                page = 1;
                adapter.clear();
                loadData();
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (count>page){
                    page++;
                    loadData();
                    refreshlayout.setNoMoreData(false);
                }else{
                    refreshlayout.setNoMoreData(true);
                    refreshlayout.finishLoadMore();
                }
            }
        });

        bindingView.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showDe(position);
                // Returning true consumes the long press so the ordinary item click does not also
                // run.
                return true;
            }
        });
    }

    @Override
    protected void loadData() {

        if (isNetWorkConnected(this)) {
            RequestParams requestParams = new RequestParams(this);
            requestParams.addFormDataPart("page", page);
            BSHttpUtils.OkHttpGet(Constant.BANK_LIST, requestParams, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
            disLoad();
            if (page > 1) page--;
        }

    }

    private void disLoad() {
        dismissProgressDialog();
        bindingView.refreshLayout.finishLoadMore();
        bindingView.refreshLayout.finishRefresh();
        // Also hides the card-specific empty layout; the code-300 branch for page 1 is the only
        // place that shows it again.
        bindingView.layoutNoCard.setVisibility(View.GONE);
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
    }

    /**
     * Sends the delete and returns at once; the outcome arrives under tag 1003, and only a failure
     * is reported, as a toast.
     */
    protected void onDelete(String id) {

        if (isNetWorkConnected(this)) {
            RequestParams requestParams = new RequestParams(this);
            requestParams.addFormDataPart("card_id", id);
            // Sent as POST, unlike the list request, which is sent as GET.
            BSHttpUtils.OkHttpPost(Constant.BANK_DELETE, requestParams, listener, 1003);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestTag, String str) {
            disLoad();

            switch (requestTag) {
                case 1001:
                    CardModel cardModel = JSON.parseObject(str, CardModel.class);
                    if (Constant.HTTP_CODE200.equals(cardModel.getCode())) {
                        count=cardModel.getData().getCount();
                        adapter.addAll(cardModel.getData().getList());
                    } else if (Constant.HTTP_CODE300.equals(cardModel.getCode())) {
                        // On an empty first page the card-specific empty layout replaces the
                        // generic no-data view, offering the add action.
                        if (page==1){
                            mBaseBinding.layoutNoData.setVisibility(View.GONE);
                            bindingView.layoutNoCard.setVisibility(View.VISIBLE);
                        }
                    } else {
                        BSVToast.showLong(cardModel.getDesc());
                    }

                    break;
                case 1003:
                    ModelBase request3 = JSON.parseObject(str, ModelBase.class);
                    // A successful delete shows nothing, because the row was already removed
                    // locally in showDe.
                    if (!Constant.HTTP_CODE200.equals(request3.getCode())) {
                        BSVToast.showLong(request3.getDesc());
                    }

                    break;
            }

        }

        @Override
        protected void onError(int requestTag, int errorType, String errorMsg) {
            // Handles both tags alike and only stops the indicators; page is left as it is here.
            disLoad();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_card;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_add:
            case R.id.tv_add:
                startActivity(AddCardActivity.class);
                break;

        }
    }

    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        // Any other event type is ignored; a matching one discards the current rows and loads from
        // page 1 again.
        if (BaseEvent.myCardList.equals(event.getType())) {
            page=1;
            adapter.clear();
            loadData();
        }
    }

    private void showDe(int position) {

        // The card is deleted only after confirmation; cancel does nothing.
        new BSDialog(CardActivity.this, "提示", "确定要删除该银行卡吗?", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                // The card id is read before the row is removed, because removal shifts every
                // later item down one position.
                onDelete(adapter.getItem(position).getCard_id());
                adapter.getList().remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void cancelOnclick() {

            }
        }).show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (type==1){
            // Posts the tapped card so the screen that opened this picker can receive it, then
            // closes; this happens only when type is 1.
            EventBus.getDefault().post(new BaseEvent(BaseEvent.myCard,adapter.getItem(i)));
            finish();
        }
    }
}
