/*
 * Lets the user add a bank card: it fetches the bank list, offers the banks in a one-column
 * picker, and submits the card form. One shared listener handles both requests and tells them
 * apart by request code: 1002 is the bank list and 1001 is the card submission. Picking a bank
 * stores its id in bank_id, which the submission then sends. After a successful submission the
 * screen posts a myCardList event and closes.
 */
package com.bravatia.app.ui;

import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BankGroupData;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityAddCardBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡
 */
public class AddCardActivity extends BaseActivity<NoViewModel, ActivityAddCardBinding> {
    /**
     * Stays null until the bank list response arrives; until then a tap on the bank row asks for
     * the list again.
     */
    private OptionsPickerView pvOptions;
    /**
     * Empty until a bank is picked, so a form sent before any pick carries an empty bank_id.
     */
    private String bank_id="";

    @Override
    protected void initListener() {
        setTitle("添加银行卡");
        // Requests the bank list at once, without a network check or progress dialog; the picker
        // is built only when this response arrives.
        loadGroup();

        findViewById(R.id.layout_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the list request failed or has not returned, the tap retries it instead of
                // showing a picker.
                if (pvOptions != null) {
                    pvOptions.show();
                } else {
                    loadGroup();
                }
            }
        });

        bindingView.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }


    @Override
    protected boolean isApplyEventBus() {
        // Returns false; this screen declares no subscriber and only posts events through
        // EventBus.getDefault().
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            // Both listener callbacks dismiss this dialog, on success and on error.
            showProgressDialog("正在提交...");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("name",bindingView.etName.getText().toString());
            params.addFormDataPart("id_card",bindingView.etIdCard.getText().toString());
            // Carries the id set by the picker callback, not the bank name shown in tvCardName.
            params.addFormDataPart("bank_id",bank_id);
            params.addFormDataPart("account_number",bindingView.etAccountNumber.getText().toString());
            params.addFormDataPart("address",bindingView.etAddress.getText().toString());
            params.addFormDataPart("subbranch",bindingView.etSubbranch.getText().toString());

            // Request code 1001 routes the reply to the submit branch of the shared listener.
            BSHttpUtils.OkHttpPost(Constant.BANK_ADD, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    public void loadGroup() {
        RequestParams params = new RequestParams(this);
        BSHttpUtils.OkHttpPost(Constant.BANK_LIST2, params, listener, 1002);
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String model) {
            // Also runs for the 1002 bank-list reply, which opened no dialog.
            dismissProgressDialog();
            if (requestCode == 1001) {
                ModelBase ret = JSON.parseObject(model, ModelBase.class);
                // The server's desc is toasted whether the submission succeeded or not.
                BSVToast.showLong(ret.getDesc());
                if (Constant.HTTP_CODE200.equals(ret.getCode())) {
                    // Posts a myCardList BaseEvent for subscribers before closing.
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.myCardList));
                    finish();
                }
            }else if (requestCode == 1002) {
                BankGroupData ret = JSON.parseObject(model, BankGroupData.class);
                if (ret.getCode().equals(Constant.HTTP_CODE200)) {
                    initGroup(ret.getData().getList());
                } else {
                    BSVToast.showLong(ret.getDesc());
                }
            }

        }

        @Override
        protected void onError(int requestCode, int resultCode, String msg) {
            // No message is shown on error; a failed bank-list request leaves pvOptions null, so
            // the next tap on the bank row requests the list again.
            dismissProgressDialog();
        }
    };


    /**
     * Names are added in list order, so picker index options1 points to the same entry in both
     * lists. Example: list [A (id 3), B (id 7)]; picking index 1 shows "B" and sets bank_id to
     * "7".
     */
    private void initGroup(final List<BankGroupData.Adv.ListData> list) {
        final ArrayList<String> options1Items01 = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            options1Items01.add(list.get(i).getBank_name());
        }

        // A new picker replaces any earlier one each time a successful list reply arrives.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                bindingView.tvCardName.setText(options1Items01.get(options1));
                bank_id=list.get(options1).getBank_id();
            }
        })
                .setTitleText("银行")
                .setDividerColor(getResources().getColor(R.color.bs_grey))
                .setTextColorCenter(getResources().getColor(R.color.bs_gray)) //设置选中项文字颜色
                .setContentTextSize(18)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.bs_grey))//取消按钮文字颜色
                .build();
        // One level only, so the option2 and options3 values in the callback are not used.
        pvOptions.setPicker(options1Items01);
    }
}
