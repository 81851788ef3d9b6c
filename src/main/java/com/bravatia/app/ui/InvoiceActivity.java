/*
 * Applies for an invoice on an order. The header type comes from a radio group and the bill type
 * from a picker filled from the server. `onLoad` fetches the bill types for the shop under request
 * code 1002, and the listener turns them into the picker. Choosing an entry sets `type_id`, which
 * `onNext` requires before it sends the form under request code 1001. On success the screen posts
 * a PAY event and closes.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.BillTypeData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityInvoiceBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InvoiceActivity extends BaseActivity<NoViewModel, ActivityInvoiceBinding>
    implements View.OnClickListener {
  /**
   * shopId selects which bill types are fetched; money is shown and sent with the application.
   */
  private String shopId, money;
  private RadioButton radioButton;
  /**
   * invoice_type is the text of the checked radio button. type_id is the chosen bill type's id; it
   * stays null until the user picks one, and onNext refuses to submit while it is null.
   */
  private String invoice_type, type_id;//发票抬头类型
  /**
   * Stays null until a bill-type response returns 200; onClick uses this to decide whether to
   * reload.
   */
  private OptionsPickerView pvOptions;
  private String order_no;

  @Override protected void initView() {
    shopId = getIntent().getStringExtra("shopId");
    money = getIntent().getStringExtra("money");
    order_no = getIntent().getStringExtra("order_no");
    setTitle("开具发票");
    bindingView.tvMoney.setText(money+"");
  }

  @Override protected void initData() {
    // Set directly because setChecked runs before the listener is registered, so the listener does
    // not fire for this default.
    invoice_type = "个人";
    bindingView.radioButton.setChecked(true);
    bindingView.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {
        radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
        // The button's label becomes the value sent. "个人" hides layoutSui; any other label shows
        // it.
        invoice_type = radioButton.getText().toString();
        if("个人".equals(invoice_type)){
          bindingView.layoutSui.setVisibility(View.GONE);
        }else{
          bindingView.layoutSui.setVisibility(View.VISIBLE);
        }
      }
    });
    onLoad();
  }

  private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
    @Override protected void onSuccess(int requestCode, String response) {
      dismissProgressDialog();
      if (requestCode == 1001) {
        ModelBase base = JSON.parseObject(response, ModelBase.class);
        if (Constant.HTTP_CODE200.equals(base.getCode())) {
          // Other subscribers learn of the application through this event before the screen
          // closes; a non-200 response shows desc and stays open.
          EventBus.getDefault().post(new BaseEvent(BaseEvent.PAY));
          finish();
        } else {
          BSVToast.showLong(base.getDesc());
        }
      } else if (requestCode == 1002) {
        // If the code is not 200, pvOptions stays null, so tapping the type row fetches again.
        BillTypeData data = JSON.parseObject(response, BillTypeData.class);
        if (Constant.HTTP_CODE200.equals(data.getCode())) {
          initGroup(data.getData().getList());
        }
      }
    }

    @Override protected void onError(int requestCode, int errorCode, String errorMsg) {
      dismissProgressDialog();
    }
  };

  protected void onLoad() {
    if (isNetWorkConnected(this)) {
      RequestParams requestParams = new RequestParams(this);
      showProgressDialog("");
      requestParams.addFormDataPart("shop_id", shopId );
      BSHttpUtils.OkHttpGet(Constant.BILL_TYPE, requestParams, listener, 1002);
    } else {
      BSVToast.showShort(R.string.net_work_msg);
      dismissProgressDialog();
    }
  }

  protected void onNext() {
    // A bill type must be picked before anything is sent.
    if(type_id==null){
      BSVToast.showLong("请选择发票类型");
      return ;
    }
    if (isNetWorkConnected(this)) {
      RequestParams requestParams = new RequestParams(this);
      showProgressDialog("");
      requestParams.addFormDataPart("invoice_type", invoice_type);
      requestParams.addFormDataPart("bill_type", type_id);
      // These fields are sent trimmed even while layoutSui is hidden.
      requestParams.addFormDataPart("bill_invoice", bindingView.etBillInvoice.getText().toString().trim());
      requestParams.addFormDataPart("order_no", order_no);
      requestParams.addFormDataPart("money", money);
      requestParams.addFormDataPart("name", bindingView.etName.getText().toString().trim());
      requestParams.addFormDataPart("mobile", bindingView.etMobile.getText().toString().trim());
      requestParams.addFormDataPart("taxpayer_number", bindingView.etTaxpayerNumber.getText().toString().trim());
      BSHttpUtils.OkHttpGet(Constant.APPLY_BILL, requestParams, listener, 1001);
    } else {
      BSVToast.showShort(R.string.net_work_msg);
    }
  }

  @Override protected void initListener() {
    bindingView.tvNext.setOnClickListener(this);
    bindingView.layoutType.setOnClickListener(this);
  }

  private void initGroup(final List<BillTypeData.ListData> list ) {
    // Labels are built in list order, so picker index i matches list.get(i) when looking up
    // type_id.
    final ArrayList<String> options1Items01 = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      options1Items01.add(list.get(i).getType_name());
    }
    pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        bindingView.tvGroup.setText(options1Items01.get(options1));
        type_id = list.get(options1).getType_id();
      }
    }).setTitleText("抬头类型").setDividerColor(getResources().getColor(R.color.bs_grey))
        .setTextColorCenter(getResources().getColor(R.color.bs_gray)).setContentTextSize(18)
        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
        .setCancelColor(getResources().getColor(R.color.bs_grey)).build();
    pvOptions.setPicker(options1Items01);
  }

  @Override protected int getContentView() {
    return R.layout.activity_invoice;
  }

  @Override protected boolean isApplyEventBus() {
    return false;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.layout_type:
        // The picker exists only after a successful fetch; otherwise the tap retries the fetch.
        if (pvOptions != null) {
          pvOptions.show();
        } else {
          showProgressDialog("");
          onLoad();
        }
        break;
      case R.id.tv_next:
        onNext();
        break;
    }
  }
  /**
   * Entry point; all three values are read back as extras in initView.
   */
  public static void startInvoice(Context context, String shopId, String money,String order_no) {
    context.startActivity(new Intent(context, InvoiceActivity.class)
        .putExtra("shopId", shopId)
        .putExtra("money", money)
        .putExtra("order_no", order_no));
  }
}
