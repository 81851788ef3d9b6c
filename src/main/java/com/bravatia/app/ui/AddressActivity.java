/*
 * Adds a delivery address or edits one, chosen by the IN_TYPE intent extra: 0 means add, 1 means
 * edit, and edit mode fills the form from the "ITEM" extra. A province, city and area picker is
 * built from the bundled AddressArray.json. Its work is posted to a Handler, so it runs after the
 * current main-thread task. Choosing an entry writes "province-city-area" into the address field.
 * Submitting posts the form to the add or edit URL. On success the screen posts a myAddressList
 * event, which AddressListActivity handles by reloading its list, and then closes.
 */
package com.bravatia.app.ui;

import android.os.Handler;
import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.AddressListModel;
import com.bravatia.app.bean.BaseEvent;
import com.bravatia.app.bean.CityAddress;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityAddressBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.CommonUtils;
import com.bravatia.app.utils.GetJsonDataUtil;
import com.bravatia.app.utils.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址管理
 */
public class AddressActivity extends BaseActivity<NoViewModel, ActivityAddressBinding> {
    /**
     * Created together with the activity, so the Runnable posted in initView runs on that thread's
     * message queue, not in the background.
     */
    private Handler handler = new Handler();
    /**
     * Three parallel lists: options1Items2.get(i) holds the cities of province i, and
     * options1Items3.get(i).get(j) holds the areas of city j in province i.
     */
    private ArrayList<String> options1Items01 = new ArrayList<>();
    private ArrayList<ArrayList<String>> options1Items2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options1Items3 = new ArrayList<>();
    /**
     * Stays null until the posted Runnable has built it; a tap on the city row before then does
     * nothing.
     */
    private OptionsPickerView pvOptions2;

    /**
     * Extra key read in initData; AddressListActivity puts 1 for edit. Any value other than 0 or 1
     * skips both branches and leaves the title unset, and loadData still uses the add URL, because
     * only 1 selects edit.
     */
    public static String IN_TYPE = "Type";
    private int type;
    /**
     * Set only in edit mode; loadData reads it only when type is 1.
     */
    private AddressListModel.Adv.ListData data;

    @Override
    protected void initView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String city = GetJsonDataUtil.getJson(AddressActivity.this, "AddressArray.json");

                // Each CityAddress is a province holding its cities, and each city holds its
                // areas, which the loops flatten into the three picker lists.
                List<CityAddress> citys = JSON.parseArray(city, CityAddress.class);
                for (int i = 0; i < citys.size(); i++) {
                    //添加省
                    options1Items01.add(citys.get(i).getName());
                    ArrayList<String> cityOptions01 = new ArrayList<>();
                    ArrayList<ArrayList<String>> district01 = new ArrayList<>();
                    for (int j = 0; j < citys.get(i).getCityList().size(); j++) {
                        //添加区县
                        ArrayList<String> districtList01 = new ArrayList<>();
                        // The area names of one city are gathered first, so cityOptions01 and
                        // district01 grow in step and index j matches in both.
                        for (int k = 0; k < citys.get(i).getCityList().get(j).getAreaList().size(); k++) {
                            districtList01.add(citys.get(i).getCityList().get(j).getAreaList().get(k).getName());
                        }
                        //添加城市
                        cityOptions01.add(citys.get(i).getCityList().get(j).getName());
                        //添加区县
                        district01.add(districtList01);
                    }
                    //添加城市
                    options1Items2.add(cityOptions01);
                    //添加区县
                    options1Items3.add(district01);
                }
                // The picker is built only after all three lists are complete, because setPicker
                // takes them as they are at that point.
                showPickerView2();
            }
        });
    }

    /**
     * 省市区
     */
    private void showPickerView2() {
        // The three indices select along the parallel lists. Example: (0, 1, 2) gives the first
        // province, its second city and that city's third area, joined as "P-C-A".
        pvOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                bindingView.etAddress.setText(options1Items01.get(options1) + "-" + options1Items2.get(options1).get(options2) + "-"
                        + options1Items3.get(options1).get(options2).get(options3));
            }
        }).setTitleText("请选择省市区")
                .setDividerColor(getResources().getColor(R.color.bs_grey))
                .setTextColorCenter(getResources().getColor(R.color.bs_gray)) //设置选中项文字颜色
                .setContentTextSize(18)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setTextXOffset(0, 0, 0)//省市区标签原始偏移位置+偏移值
                .setLabels("", "", "")
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.bs_grey))//取消按钮文字颜色
                .build();


        // Three linked levels: the city column follows the chosen province, and the area column
        // follows the chosen city.
        pvOptions2.setPicker(options1Items01, options1Items2, options1Items3);
    }


    @Override
    protected void initData() {
        // A missing extra defaults to 0, the add mode.
        type = getIntent().getIntExtra(IN_TYPE, 0);
        switch (type) {
            case 0:
                initAdd();
                break;
            case 1:
                initEdit();
                break;
        }
    }

    @Override
    protected void initListener() {
        bindingView.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        bindingView.layoutCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before the picker is shown.
                CommonUtils.hideSoftInput(AddressActivity.this, v);
                if (pvOptions2 != null) {
                    pvOptions2.show();
                }
            }
        });
    }

    private void initEdit() {
        setTitle("编辑");
        // Edit mode needs the "ITEM" extra, which AddressListActivity supplies from the tapped
        // row.
        data = (AddressListModel.Adv.ListData) getIntent().getSerializableExtra("ITEM");
        bindingView.etAddress.setText(data.getAddress());
        bindingView.etAddressDetail.setText(data.getAddress_detail());
        bindingView.etMobile.setText(data.getMobile());
        bindingView.etConsigner.setText(data.getConsigner());

        // Only the exact string "1" ticks the box; any other value, including null, leaves it
        // unticked.
        if ("1".equals(data.getIs_default())) {
            bindingView.checkbox.setChecked(true);
        } else {
            bindingView.checkbox.setChecked(false);
        }
    }

    private void initAdd() {
        setTitle("添加");
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_address;
    }


    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            showProgressDialog("正在提交...");
            // The checkbox maps to the strings "1" and "0" that the server's is_default field
            // uses.
            String isDefault = "0";
            if (bindingView.checkbox.isChecked()) {
                isDefault = "1";
            } else {
                isDefault = "0";
            }
            RequestParams params = new RequestParams(this);
            String url = Constant.ADDRESS_ADD;
            if (type == 1) {
                url = Constant.ADDRESS_EDIT;
                // Only edit requests carry address_id, which tells the server which record to
                // change.
                params.addFormDataPart("address_id", data.getId());
            }
            params.addFormDataPart("consigner", bindingView.etConsigner.getText().toString());
            params.addFormDataPart("mobile", bindingView.etMobile.getText().toString());
            params.addFormDataPart("address", bindingView.etAddress.getText().toString());
            params.addFormDataPart("address_detail", bindingView.etAddressDetail.getText().toString());
            params.addFormDataPart("is_default", isDefault);
            // Add and edit share request code 1001 and the same handling of the reply.
            BSHttpUtils.OkHttpPost(url, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String model) {
            dismissProgressDialog();
            if (requestCode == 1001) {
                ModelBase ret = JSON.parseObject(model, ModelBase.class);
                // The server's desc is toasted for every reply; the screen closes only on code
                // 200.
                BSVToast.showLong(ret.getDesc());
                if (Constant.HTTP_CODE200.equals(ret.getCode())) {
                    // AddressListActivity subscribes to this event type and clears and reloads its
                    // list.
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.myAddressList));
                    finish();
                }
            }
        }

        @Override
        protected void onError(int requestCode, int resultCode, String msg) {
            // Errors only close the progress dialog and leave the form as it is.
            dismissProgressDialog();
        }
    };
}
