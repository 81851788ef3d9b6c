/*
 * Shows an order confirmation screen for the OrderNext passed in the launch intent. The user picks
 * logistics delivery to a saved address or self-pickup at a chosen time, then submits the order.
 * initData fires several GET requests that share one listener, and the request code (1001–1005)
 * routes each response to its own branch, which updates the data-bound layout. The shipping_type
 * field, set by the two mode buttons, decides which fields toNext sends. A successful order
 * response opens PayActivity with the returned trade number and the computed total, then closes
 * this screen.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bravatia.app.Constant;
import com.bravatia.app.InitApplication;
import com.bravatia.app.R;
import com.bravatia.app.bean.AddressListModel;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.MyData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.OrderAddress;
import com.bravatia.app.bean.OrderAddress2;
import com.bravatia.app.bean.OrderNext;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityNext2Binding;
import com.bravatia.app.ui.dialog.AddressCheckDialog;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 确认下单
 */
public class NextActivity2 extends BaseActivity<NoViewModel, ActivityNext2Binding>
        implements View.OnClickListener, AddressCheckDialog.AddressDialogListener {
    /**
     * Read from the intent in initData; every request method dereferences it, so none may run
     * before initData.
     */
    private OrderNext orderNext;
    private int shipping_type=1;  //1物流 //2 自取
    /**
     * Order total as text, computed once in initData; it is both displayed and handed to
     * PayActivity.
     */
    private String money;
    /**
     * Stays null until a successful 1004 address-list response; while null, address taps open
     * AddressActivity instead.
     */
    private AddressCheckDialog dialog;

    /**
     * Stores the order under the "order" key, which is the key initData reads back.
     */
    public static void startNext(Context mContext, OrderNext orderNext) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", orderNext);
        Intent intent = new Intent(mContext, NextActivity2.class).putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        bindingView.etMobile.setText(InitApplication.getInstance().getMobile());
        // getSerializableExtra returns null when the extra is absent, so the next line requires
        // the screen to be opened through startNext.
        orderNext = (OrderNext) getIntent().getSerializableExtra("order");
        if (orderNext.getShopImg() != null) {
            bindingView.layoutShop.setVisibility(View.VISIBLE);
        } else {
            bindingView.layoutShop.setVisibility(View.GONE);
        }
        bindingView.setOrder(orderNext);
        bindingView.tvNumber.setText("共" + orderNext.getNumber() +
                "项，实付：￥");
        // Unit price times item count, rounded half-up to two places, then turned into a double so
        // trailing zeros drop: "12.5" × 3 gives 37.50, shown as "37.5".
        money = new BigDecimal(orderNext.getMoney())
                .multiply(new BigDecimal(orderNext.getNumber()))
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";

        bindingView.tvMoney.setText(money + "");

        setTitle("确认下单");
        loadMy();

        // Matches the default shipping_type of 1, so the delivery panel is selected on first show.
        toOne();
        // Must run before any tap on layout_time, because onClick calls pvTime.show().
        initTimePicker();

        // Both calls hit ADDRESS_INFO with type 1 and 2 and show the progress dialog. The first
        // response back dismisses it, because the listener dismisses on every code.
        loadData(1001, 1);
        loadData(1002, 2);
        loadData();

        // num is points per unit times item count, shown negated: point "10" with number 2 gives
        // 20.00, shown as "-20.0". tvPoint itself shows the per-unit value.
        if (orderNext.getPoint() != null) {
            BigDecimal num=new BigDecimal(orderNext.getPoint()).multiply(new BigDecimal(orderNext.getNumber()));
            bindingView.tvAdd.setText("+");
            bindingView.layoutPoint.setVisibility(View.VISIBLE);
            bindingView.tvPoint.setText(orderNext.getPoint());

            bindingView.tvAdd2.setText("积分");
            bindingView.tvMoney2.setText("￥" + money);
            bindingView.tvPoint2.setText("-" + num.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        } else {
            bindingView.tvAdd2.setVisibility(View.GONE);
        }
    }


    /**
     * Sends shop_id and type; the caller's code decides which listener branch handles the reply.
     */
    protected void loadData(int code, int type) {
        if (isNetWorkConnected(this)) {
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("shop_id", orderNext.getShop_id());
            params.addFormDataPart("type", type);

            BSHttpUtils.OkHttpGet(Constant.ADDRESS_INFO, params, listener, code);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }


    /**
     * Fetches one page of up to 99 saved addresses. Its 1004 reply rebuilds the address dialog;
     * the address-list event also triggers this call.
     */
    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("page", 1);
            params.addFormDataPart("page_size", 99);
            BSHttpUtils.OkHttpGet(Constant.ADDRESS_LIST, params, listener, 1004);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Fetches the user profile; reply code 1005 fills the available-points label.
     */
    protected void loadMy() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            BSHttpUtils.OkHttpGet(Constant.MY, params, listener, 1005);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }
    /**
     * Single callback for every request in this screen; the int code passed to OkHttpGet selects
     * the branch.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int code, String response) {
            // Runs for every code, including requests that never showed the dialog.
            dismissProgressDialog();
            switch (code) {
                case 1001:  //订单地址1
                    OrderAddress orderAddress = JSON.parseObject(response, OrderAddress.class);
                    // A non-200 reply hides the address card and shows the add-address prompt, so
                    // a delivery order cannot be submitted until an address is picked.
                    if (Constant.HTTP_CODE200.equals(orderAddress.getCode())) {
                        bindingView.setNews(orderAddress.getData());
                        bindingView.tvToAddress.setVisibility(View.GONE);

                        bindingView.layoutAddress.setVisibility(View.VISIBLE);

                    }else {
                        bindingView.tvToAddress.setVisibility(View.VISIBLE);
                        bindingView.layoutAddress.setVisibility(View.GONE);
                    }
                    break;
                case 1002:  //订单地址2
                    OrderAddress2 orderAddress2 = JSON.parseObject(response, OrderAddress2.class);
                    if (Constant.HTTP_CODE200.equals(orderAddress2.getCode())) {
                        bindingView.setNews2(orderAddress2.getData());
                    }
                    break;
                case 1003:
                    // Parsed as a raw JSON object; the nested "data" value is read as a string and
                    // parsed a second time to get out_trade_no.
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    String status = jsonObject.getString("code");
                    if (Constant.HTTP_CODE200.equals(status)) {
                        JSONObject dataObj = JSONObject.parseObject(jsonObject.getString("data"));
                        String no = dataObj.getString("out_trade_no");
                        // Passes the total computed in initData, not a server amount. The screen
                        // then finishes, so Back from payment skips this screen.
                        PayActivity.starPay(NextActivity2.this, no, 0, money, "");
                        NextActivity2.this.finish();
                    } else {
                        BSVToast.showLong(jsonObject.getString("desc"));
                    }

                    break;
                case 1004:
                    AddressListModel addressListModel = JSON.parseObject(response, AddressListModel.class);
                    if (Constant.HTTP_CODE200.equals(addressListModel.getCode())) {
                        // Each successful reply replaces the dialog with one built from the fresh
                        // list.
                        initAddress(addressListModel.getData().getList());
                    }
                    break;
                case 1005:
                    MyData model = JSON.parseObject(response, MyData.class);
                    if (Constant.HTTP_CODE200.equals(model.getCode())) {
                        bindingView.tvPoint3.setText(model.getData().getUser_point());
                    } else {
                        BSVToast.showLong(model.getDesc());
                    }
                    break;
            }

        }

        @Override
        protected void onError(int code, int errorCode, String msg) {
            // Only clears the progress dialog; no message is shown and the views keep their
            // previous state.
            dismissProgressDialog();
        }
    };


    /**
     * This activity is passed as the listener, so a pick in the dialog arrives in addressOnclick.
     */
    private void initAddress(List<AddressListModel.Adv.ListData> list){
        dialog=new AddressCheckDialog(this,this,list);
    }



    @Override
    protected void initListener() {
        bindingView.tvOne.setOnClickListener(this);
        bindingView.layoutTwo.setOnClickListener(this);
        bindingView.tvNext.setOnClickListener(this);
        bindingView.tvToAddress.setOnClickListener(this);
        bindingView.layoutAddress.setOnClickListener(this);
        bindingView.layoutTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Both the add prompt and the address card fall through to the same handling.
            case R.id.tv_to_address:/*添加地址*/
            case R.id.layout_address:
                if(dialog!=null){
                    dialog.show();
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putInt(AddressActivity.IN_TYPE,0);
                    startActivity(AddressActivity.class,bundle);
                }

                break;
            case R.id.tv_one:/*物流*/
                shipping_type=1;
                toOne();
                break;
            case R.id.layout_two: /*自提*/
                shipping_type=2;
                toTwo();
                break;
            case R.id.tv_next: //确认下单
                toNext();
                break;
            case R.id.layout_time:   //自取时间选择
                pvTime.show();
                break;
        }
    }


    /**
     * Builds the order request from shipping_type. goods_sku_list is sent as the order's sku list,
     * a colon, then the count. Validation failures return before the progress dialog is shown.
     */
    public void toNext(){
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("shipping_type", shipping_type);
            params.addFormDataPart("pay_type", "1");
            params.addFormDataPart("goods_sku_list", orderNext.getGoods_sku_list() + ":" + orderNext.getNumber());
            if(shipping_type==2){//自取
                // Pickup needs a chosen time. The mobile number is taken as typed (prefilled from
                // the app in initData) and is not checked.
                if(TextUtils.isEmpty(bindingView.tvTime.getText().toString())){
                    BSVToast.showLong("请选择自取时间");
                    return;
                }
                params.addFormDataPart("shipping_time",bindingView.tvTime.getText().toString());
                params.addFormDataPart("receiver_mobile",bindingView.etMobile.getText().toString());

            }else{//物流
                // getNews is set by a successful 1001 reply or by addressOnclick.
                if(bindingView.getNews()!=null){
                    params.addFormDataPart("address_id", bindingView.getNews().getId());
                }else{
                    BSVToast.showShort("请选择收货地址");
                    return;
                }
            }
            showProgressDialog("");
            BSHttpUtils.OkHttpGet(Constant.CREATE_ORDER, params, listener, 1003);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    /**
     * Marks delivery as selected: its tab gets the highlighted background and 50dp height, while
     * the pickup tab drops to 40dp.
     */
    public void toOne(){
        bindingView.layoutContentOne.setVisibility(View.VISIBLE);
        bindingView.layoutContentTwo.setVisibility(View.GONE);

        bindingView.tvOne.setBackgroundResource(R.drawable.bs_splash_while_10dp2);
        bindingView.layoutTwo.setBackgroundResource(R.drawable.bs_splash_while_10dp3);
        LinearLayout.LayoutParams paramsTwo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsTwo.weight = 1.0f;
        paramsTwo.height = ScreenUtil.getInstance(this).dip2px(40);
        bindingView.layoutTwo.setLayoutParams(paramsTwo);
        LinearLayout.LayoutParams paramsOne = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsOne.weight = 1.0f;
        paramsOne.height = ScreenUtil.getInstance(this).dip2px(50);
        bindingView.tvOne.setLayoutParams(paramsOne);
    }

    /**
     * Mirror of toOne with the pickup tab raised to 50dp.
     */
    public void toTwo(){
        bindingView.layoutContentOne.setVisibility(View.GONE);
        bindingView.layoutContentTwo.setVisibility(View.VISIBLE);

        bindingView.layoutTwo.setBackgroundResource(R.drawable.bs_splash_while_10dp2);
        bindingView.tvOne.setBackgroundResource(R.drawable.bs_splash_while_10dp5);
        LinearLayout.LayoutParams paramsTwo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsTwo.weight = 1.0f;
        paramsTwo.height = ScreenUtil.getInstance(this).dip2px(50);
        bindingView.layoutTwo.setLayoutParams(paramsTwo);
        LinearLayout.LayoutParams paramsOne = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsOne.weight = 1.0f;
        paramsOne.height = ScreenUtil.getInstance(this).dip2px(40);
        bindingView.tvOne.setLayoutParams(paramsOne);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_next2;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }


    /**
     * Reloads the address list so a newly added address appears in a rebuilt dialog.
     */
    @Subscribe
    public void onEventMainThread(BaseEvent event) {  //地址列表页添加地址完成
        if (BaseEvent.myAddressList.equals(event.getType())) {
            loadData();
        }
    }

    private TimePickerView pvTime;   //自取时间
    /**
     * Selectable range runs from tomorrow to five years ahead; the type flags enable year to
     * minute and hide seconds.
     */
    private void initTimePicker() {
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 5);//当前时间后5年
        startDate.add(Calendar.DATE, 1);//明天
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                bindingView.tvTime.setText(getTime(date));
            }
        }).setTitleText("时间选择")
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(getResources().getColor(R.color.bs_grey))
                .setTextColorCenter(getResources().getColor(R.color.bs_gray))
                .setContentTextSize(18)
                .isCenterLabel(true)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.bs_grey))
                .build();
    }

    /**
     * Formats with a 24-hour clock to minute precision, so 2:05 pm becomes "14:05" after the date
     * part.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    public void addressOnclick(AddressListModel.Adv.ListData listData) {
        bindingView.tvToAddress.setVisibility(View.GONE);
        bindingView.layoutAddress.setVisibility(View.VISIBLE);
        bindingView.setNews(listData);
    }
}
