/*
 * Shows the details of an order passed in the intent as MyOrderModel.ListData and lists its goods.
 * It maps the order_status string to a status label and icons, and offers a refund request.
 * initOrder derives the whole status and refund UI from data. After a successful refund request,
 * data's refund fields are updated locally and initOrder runs again. Tapping a goods row opens one
 * of two goods detail screens, chosen by the type extra.
 */
package com.bravatia.app.ui;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.MyOrderModel;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityOrderDetailBinding;
import com.bravatia.app.ui.adapter.OrderDetailAdapter;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity<NoViewModel, ActivityOrderDetailBinding> implements View.OnClickListener {
    /**
     * Read from the "OrderDetail" extra; the refund reply handler changes its refund fields in
     * place.
     */
    private MyOrderModel.ListData data;
    private int type = 0;/*0：打开 GoodsDetailActivity，其他：打开 GoodsDetailActivity2*/
    private OrderDetailAdapter listAdapter;
    @Override
    protected void initData() {
        // Lays content under a transparent status bar; with the toolbar hidden below, layout_left
        // serves as the back button.
        hideStatusNavigationBar();
        data = (MyOrderModel.ListData) getIntent().getSerializableExtra("OrderDetail");
        type = getIntent().getIntExtra("type", 0);
        bindingView.setNews(data);
        mBaseBinding.toolbar.setVisibility(View.GONE);
        listAdapter = new OrderDetailAdapter(this, data.getShop_name());
        bindingView.listView.setAdapter(listAdapter);

        loadData();
        initOrder();
    }

    /**
     * Handles status strings "0" to "5"; any other value leaves labels and icons as the layout
     * defines them. The refund button is hidden for statuses 0, 4 and 5.
     */
    private void initOrder() {
        if ("0".equals(data.getOrder_status())) {
            bindingView.tvStatus.setText("待支付");
            bindingView.ivStatus.setImageResource(R.mipmap.icon_order_d2);
            bindingView.ivStatus2.setImageResource(R.mipmap.icon_order_d5);
            bindingView.tvRefund.setVisibility(View.GONE);
        } else if ("1".equals(data.getOrder_status())) {
            bindingView.tvStatus.setText("待发货");
            bindingView.ivStatus.setImageResource(R.mipmap.icon_order_d2);
            bindingView.ivStatus2.setImageResource(R.mipmap.icon_order_d4);
        } else if ("2".equals(data.getOrder_status())) {
            bindingView.tvStatus.setText("待收货");
            bindingView.ivStatus.setImageResource(R.mipmap.icon_order_d2);
            bindingView.ivStatus2.setImageResource(R.mipmap.icon_order_d4);
        } else if ("3".equals(data.getOrder_status())) {
            bindingView.tvStatus.setText("待评价");
            bindingView.ivStatus.setImageResource(R.mipmap.icon_order_d1);
            bindingView.ivStatus2.setImageResource(R.mipmap.icon_order_d3);
            bindingView.layoutTime.setVisibility(View.VISIBLE);
            bindingView.tvTime.setText(data.getSign_time());
            // Counts entries in goods_list, not the summed quantities.
            bindingView.tvNum.setText("共"+data.getGoods_list().size()+
                            "件 合计：￥");
        } else if ("4".equals(data.getOrder_status())) {
            bindingView.tvStatus.setText("已完成");
            bindingView.tvTime.setText(data.getSign_time());
            // Order type "-1" keeps the time row hidden even when the order is completed.
            if(!"-1".equals(data.getOrder_type()))
                bindingView.layoutTime.setVisibility(View.VISIBLE);
            bindingView.ivStatus.setImageResource(R.mipmap.icon_order_d1);
            bindingView.ivStatus2.setImageResource(R.mipmap.icon_order_d3);
            bindingView.tvRefund.setVisibility(View.GONE);
        } else if ("5".equals(data.getOrder_status())) {
            bindingView.tvStatus.setText("已取消");
            bindingView.ivStatus2.setImageResource(R.mipmap.icon_order_d3);
            bindingView.ivStatus.setVisibility(View.GONE);

            bindingView.tvRefund.setVisibility(View.GONE);
        }
        // Clearing first keeps a second initOrder call from duplicating the goods rows.
        listAdapter.clear();
        listAdapter.addAll(data.getGoods_list());
        // Sets a confirm-then-request handler only when can_refund is "1"; otherwise the listener
        // is cleared, so taps do nothing.
        if ("1".equals(data.getCan_refund())) {  //可退款
            bindingView.tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BSDialog dialog = new BSDialog(OrderDetailActivity.this, "提示", "确定要退款吗?",
                            "确定", "取消", new BSDialog.BSDialogListener() {
                        @Override
                        public void confirmOnclick() {
                            if (isNetWorkConnected(OrderDetailActivity.this)) {
                                showProgressDialog("");
                                RequestParams params = new RequestParams(OrderDetailActivity.this);
                                params.addFormDataPart("order_no", data.getOrder_no());
                                BSHttpUtils.OkHttpGet(Constant.TUI_HUO, params, listener, 1003);
                            } else {
                                BSVToast.showShort(R.string.net_work_msg);
                            }
                        }

                        @Override
                        public void cancelOnclick() {

                        }
                    });
                    dialog.show();
                }
            });
        } else {   //不可退款
            bindingView.tvRefund.setOnClickListener(null);
        }

        // Any is_refund value other than "0", "1" or "2", null included, shows the failure label.
        if ("0".equals(data.getIs_refund())) {
            bindingView.tvRefund.setText("退款");
        } else if ("1".equals(data.getIs_refund())) {
            bindingView.tvRefund.setText("退款中");
        } else if ("2".equals(data.getIs_refund())) {
            bindingView.tvRefund.setText("已退款");
        } else {
            bindingView.tvRefund.setText("退款失败");
        }
    }
    /**
     * Lets the layout extend under the status bar; the transparent color applies only on API 21
     * and above.
     */
    public void hideStatusNavigationBar() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
    /**
     * Handles only code 1003, the refund reply.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int code, String path) {
            dismissProgressDialog();
            switch (code) {
                case 1003:
                    ModelBase model = JSON.parseObject(path, ModelBase.class);
                    if (Constant.HTTP_CODE200.equals(model.getCode())) {
                        // Setting can_refund "0" and is_refund "1" makes the re-run of initOrder
                        // show the in-progress label and detach the tap handler. PAY is then
                        // posted for other subscribed screens.
                        data.setCan_refund("0");
                        data.setIs_refund("1");
                        initOrder();
                        EventBus.getDefault().post(new BaseEvent(BaseEvent.PAY));
                    } else {
                        BSVToast.showLong(model.getDesc());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int code, int errorCode, String msg) {
            dismissProgressDialog();
        }
    };


    @Override
    protected void initListener() {
        bindingView.layoutLeft.setOnClickListener(this);
        bindingView.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 0 opens GoodsDetailActivity; any other value opens GoodsDetailActivity2, each
                // with the tapped row's goods id.
                if (type == 0) {
                    GoodsDetailActivity.startGoods(OrderDetailActivity.this, listAdapter.getItem(position).getGoods_id());
                } else {
                    GoodsDetailActivity2.startGoods(OrderDetailActivity.this, listAdapter.getItem(position).getGoods_id());
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                finish();
                break;


        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isApplyEventBus() {
        // This screen posts events but does not subscribe to any.
        return false;
    }
}
