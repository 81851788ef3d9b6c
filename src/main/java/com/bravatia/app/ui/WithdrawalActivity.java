/*
 * Withdrawal form that shows the balance passed in the launching intent, lets the user pick a card
 * and enter an amount, and then posts both to Constant.CASH_MONEY. The card is not chosen on this
 * screen: CardActivity is opened with type 1, and a BaseEvent of type myCard sets cardId and the
 * card label. On a 200 reply a dialog appears, and its confirm button posts a PAY event and closes
 * the screen. The header's right button opens WithdrawalListActivity.
 */
package com.bravatia.app.ui;

import android.os.Bundle;
import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityWithdrawalBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提现页面
 */
public class WithdrawalActivity extends BaseActivity<NoViewModel, ActivityWithdrawalBinding> implements View.OnClickListener {

    /**
     * Display copy of the "user_balance" extra, shown as-is in tvUserBalance and not compared with
     * the entered amount.
     */
    private String user_balance;
    /**
     * Set only by onEventMainThread; loadData sends its latest value as card_id.
     */
    private String cardId;

    @Override
    protected void initData() {
        user_balance = getIntent().getStringExtra("user_balance");
        setTitle("提现");
        mBaseBinding.tvRight.setText("提现记录");
        bindingView.tvUserBalance.setText(user_balance);
        mBaseBinding.layoutRight.setOnClickListener(this);
        bindingView.layoutCard.setOnClickListener(this);
        bindingView.tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_right:
                startActivity(WithdrawalListActivity.class);
                break;
            case R.id.layout_card:
                Bundle bundle = new Bundle();
                // The selection does not come back as an activity result but through
                // onEventMainThread.
                bundle.putInt("type", 1);
                startActivity(CardActivity.class, bundle);
                break;
            case R.id.tv_next:
                loadData();
                break;
        }
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            // A blank amount makes the tap do nothing and shows no message; only a missing network
            // shows a toast.
            if (bindingView.etMoney.getText().toString().trim().length() != 0) {
                showProgressDialog("正在提交...");
                RequestParams params = new RequestParams(this);
                params.addFormDataPart("card_id", cardId);
                params.addFormDataPart("money", bindingView.etMoney.getText().toString());
                // Request code 1001 is what onSuccess switches on; either callback closes the
                // progress dialog opened above.
                BSHttpUtils.OkHttpPost(Constant.CASH_MONEY, params, listener, 1001);
            }
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }

    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String json) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    ModelBase model = JSON.parseObject(json, ModelBase.class);
                    // The server's desc is toasted on every parsed reply, and on code 200 it is
                    // also shown in the confirmation dialog.
                    BSVToast.showLong(model.getDesc());
                    if (Constant.HTTP_CODE200.equals(model.getCode())) {
                        showDe(model.getDesc());
                    }
                    break;
            }
        }

        @Override
        protected void onError(int requestCode, int errorCode, String errorMsg) {
            // Errors only close the progress dialog, so the form keeps its input for a retry.
            dismissProgressDialog();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected boolean isApplyEventBus() {
        // True because this screen has an @Subscribe handler that supplies cardId.
        return true;
    }

    @Subscribe
    public void onEventMainThread(BaseEvent object) {
        if (BaseEvent.myCard.equals(object.getType())) {
            // The label is the bank name and account number joined by one space.
            bindingView.tvCardName.setText(object.getCard().getBank_name() + " " + object.getCard().getAccount_number());
            cardId = object.getCard().getCard_id();
        }
    }


    private void showDe(String msg) {
        new BSDialog(this, "提示", msg, "确定", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                // PAY is posted before finish(). Only the confirm button closes the screen; cancel
                // does nothing.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.PAY));
                finish();
            }

            @Override
            public void cancelOnclick() {

            }
        }).show();
    }
}
