/*
 * Shows the user's addresses, fetched in one request for page 1 with up to 99 entries. Tapping a
 * row opens AddressActivity in edit mode with that address. A long press asks for confirmation,
 * sends a delete request and removes the row locally at once. The header's right button opens
 * AddressActivity in add mode. The screen subscribes to myAddressList events, clears the list and
 * fetches it again, so edits made on AddressActivity show up here.
 */
package com.bravatia.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.AddressListModel;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityAddressListBinding;
import com.bravatia.app.ui.adapter.AddressListAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * 地址管理
 */
public class AddressListActivity extends BaseActivity<NoViewModel, ActivityAddressListBinding> implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private AddressListAdapter adapter;

    @Override
    protected void initData() {
        setTitle("地址管理");
        adapter = new AddressListAdapter(this);
        bindingView.listView.setAdapter(adapter);
        mBaseBinding.tvRight.setText("添加");

        // Shows the no-data state before the first request; disLoad hides it when a reply or error
        // arrives.
        showNodata();
        loadData();
    }

    @Override
    protected void initListener() {
        bindingView.listView.setOnItemClickListener(this);
        bindingView.listView.setOnItemLongClickListener(this);
        mBaseBinding.layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bundle is passed, so AddressActivity reads IN_TYPE as 0 and opens in add
                // mode.
                startActivity(AddressActivity.class);
            }
        });
    }

    @Override
    protected boolean isApplyEventBus() {
        // Returns true so the @Subscribe method below receives myAddressList events.
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_address_list;
    }


    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            // Only the first page is fetched, so at most 99 addresses are listed.
            params.addFormDataPart("page", 1);
            params.addFormDataPart("page_size",99);
            BSHttpUtils.OkHttpGet(Constant.ADDRESS_LIST, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Hides both the loading and no-data views; the 300 branch of onSuccess then shows no-data
     * again.
     */
    private void disLoad() {
        dismissProgressDialog();
        mBaseBinding.loadingView.setVisibility(View.GONE);
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String model) {
            // Also runs for 1003 delete replies, which match no branch, so the delete result is
            // not read.
            disLoad();
            if (requestCode == 1001) {
                AddressListModel ret = JSON.parseObject(model, AddressListModel.class);
                if (Constant.HTTP_CODE200.equals(ret.getCode())) {
                    // addAll appends rather than replaces, so the event handler clears the adapter
                    // before it reloads.
                    adapter.addAll(ret.getData().getList());
                } else if (Constant.HTTP_CODE300.equals(ret.getCode())) {
                    // Code 300 is treated as an empty list and shows the no-data view instead of a
                    // toast.
                    mBaseBinding.layoutNoData.setVisibility(View.VISIBLE);
                } else {
                    BSVToast.showLong(ret.getDesc());
                }
            }
        }

        @Override
        protected void onError(int requestCode, int resultCode, String msg) {
            disLoad();
        }
    };


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt(AddressActivity.IN_TYPE, 1);
        // Passes the tapped address with edit mode 1, which AddressActivity reads as "ITEM" and
        // IN_TYPE.
        bundle.putSerializable("ITEM", adapter.getList().get(position));
        startActivity(AddressActivity.class, bundle);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        showDe(position);
        // Returns true to consume the long press, so no item click follows it.
        return true;
    }

    protected void onDelete(String id) {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("address_id", id);
            // Request code 1003 goes to the shared listener, which handles only 1001.
            BSHttpUtils.OkHttpPost(Constant.ADDRESS_DELETE, params, listener, 1003);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * The argument is the row position in the adapter, not an address id.
     */
    private void showDe(final int id) {
        new BSDialog(this, "提示", "确定要删除该地址吗?", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                // The id is read before the row is removed, because removing it shifts the later
                // rows down one position.
                onDelete(adapter.getItem(id).getId());
                // The row disappears locally right away, whatever the server replies.
                adapter.getList().remove(id);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void cancelOnclick() {

            }
        }).show();
    }

    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        if (BaseEvent.myAddressList.equals(event.getType())) {
            // Clearing first stops the reload from appending duplicates of rows already shown.
            adapter.clear();
            loadData();
        }
    }

}
