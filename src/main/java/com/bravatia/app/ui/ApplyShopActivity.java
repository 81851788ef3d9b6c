/*
 * Collects a seller application: phone, shop name, real name, card number, an industry group
 * picked from a server-supplied list, and four photos. A photo tap records the slot in selectType
 * and opens the image selector. The EventBus callback later previews the chosen file in that slot
 * and uploads it under a request code tied to the slot. One shared listener routes each reply by
 * request code: upload replies fill url1 to url4, the group reply builds the picker, and the
 * submit reply opens a dialog whose button closes the screen. Submission sends whatever URLs and
 * group id are held at that moment.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.imgsel.ImgSelActivity;
import com.fenlavex.mybslibary.imgsel.ImgSelConfig;
import com.fenlavex.mybslibary.imgsel.SelImageLoader;
import com.fenlavex.mybslibary.imgsel.bean.ImageSelEvent;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.OptionsUtils;
import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.SellerGroupData;
import com.bravatia.app.bean.UploadData;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityApplyShopBinding;
import com.bravatia.app.ui.dialog.ApplyShopDialog;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/*
* 商家入驻申请
* */
public class ApplyShopActivity extends BaseActivity<NoViewModel, ActivityApplyShopBinding> implements View.OnClickListener {

    /**
     * Which photo slot the next selector result belongs to. onClick sets it before opening the
     * selector and onEventMainThread reads it afterwards, so a result lands in the slot tapped
     * most recently.
     */
    private int selectType;
    /**
     * Server id of the chosen industry group. It stays empty until the picker reports a choice,
     * and loadData sends it as it is.
     */
    private String shop_group_id = "";
    /**
     * Server paths from the uploads with request codes 1001, 1002, 1005 and 1006 in that order.
     * Each stays null until its upload reports HTTP_CODE200, and loadData sends them as
     * business_licence_image, position_image, shop_head_image and shop_content_image.
     */
    private String url1;
    private String url2;
    private String url3;
    private String url4;
    private ApplyShopDialog shopDialog;
    /**
     * Built only after the group list arrives under request 1004, so taps on the group row do
     * nothing before then.
     */
    private OptionsPickerView pvOptions;

    @Override
    protected int getContentView() {
            return R.layout.activity_apply_shop;
        }

    @Override
    protected boolean isApplyEventBus() {
            return true;
        }

    @Override
    protected void initData() {
        LinearLayout.LayoutParams vPhone = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Two images share a row: width is half of the screen width minus 80dp, and height is 72%
        // of that. On a 1080px-wide screen at 3x density, (1080 - 240) / 2 = 420px wide and (int)
        // (420 * 0.72) = 302px tall.
        vPhone.width = (ScreenUtil.getInstance(ApplyShopActivity.this).getWidth() - ScreenUtil.getInstance(ApplyShopActivity.this).dip2px(80)) / 2;
        vPhone.height = (int) (vPhone.width * 0.72);
        // Right margin only, for the second view of each pair; this one params object is shared by
        // ivSfz2 and ivShop2.
        vPhone.setMargins(0, 0, ScreenUtil.getInstance(ApplyShopActivity.this).dip2px(10), 0);
        bindingView.ivSfz2.setLayoutParams(vPhone);
        bindingView.ivShop2.setLayoutParams(vPhone);
        // A fresh params object is needed here, because changing the shared one would also shift
        // the margins of the two views already given it.
        vPhone = new LinearLayout.LayoutParams(vPhone.width, vPhone.height);
        vPhone.setMargins(ScreenUtil.getInstance(ApplyShopActivity.this).dip2px(10), 0, 0, 0);
        bindingView.ivSfz1.setLayoutParams(vPhone);
        bindingView.ivShop1.setLayoutParams(vPhone);
        //设置标题
        setTitle("商家入驻申请");
        // Shown after a successful submission; its button finishes the activity.
        shopDialog = new ApplyShopDialog(this, new ApplyShopDialog.ApplyShopDialogListener() {
            @Override
            public void shopApplyOnclick() {
                finish();
            }
        });
        //加载选择器数据
        loadGroup();
    }

    @Override
    protected void initListener() {
        bindingView.ivLogo.setOnClickListener(this);
        bindingView.ivSfz1.setOnClickListener(this);
        bindingView.ivSfz2.setOnClickListener(this);
        bindingView.tvNext.setOnClickListener(this);
        bindingView.layoutGroup.setOnClickListener(this);
        bindingView.ivShop1.setOnClickListener(this);
        bindingView.ivShop2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Photo taps store the slot index before opening the selector, because the image comes
        // back later through EventBus and is matched only by selectType. Only the logo asks for
        // cropping.
        switch (v.getId()) {
            case R.id.iv_logo:
                //logo
                selectType = 0;
                initSelect(true);
                break;
            case R.id.iv_sfz1:
                selectType = 1;
                initSelect(false);
                break;
            case R.id.iv_sfz2:
                selectType = 2;
                initSelect(false);
                break;
            case R.id.iv_shop1:
                selectType = 3;
                initSelect(false);
                break;
            case R.id.iv_shop2:
                selectType = 4;
                initSelect(false);
                break;
            case R.id.tv_next:
                loadData();
                break;
            case R.id.layout_group:
                // Null until the group list has loaded.
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
        }
    }


    private SelImageLoader loader = new SelImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageLoader.getInstance().displayImage("file://" + path, imageView, OptionsUtils.optionsFlase());
        }
    };

    /**
     * Opens single-image selection with a camera option, and isCut turns cropping on. The chosen
     * path is not returned here but arrives as an ImageSelEvent.
     */
    public void initSelect(boolean isCut) {
        ImgSelActivity.startImageActivity(this , new ImgSelConfig.Builder(loader).multiSelect(false)
                .title("图片").textColor(Color.WHITE).needCrop(isCut).bgColor(getResources().getColor(R.color.colorPrimary))
                .needCamera(true).cropSize(9999 , 9998 , 500 , 500)
                .butText("确定").butImage(R.mipmap.back_word).build());
    }

    /**
     * Only the first path is read, as the selector runs in single-select mode. Each slot shows the
     * local file at once and uploads it under its own request code, so the reply is stored in the
     * matching url field.
     */
    @Subscribe
    public void onEventMainThread(ImageSelEvent event) {
        switch (selectType) {
            case 1:
                ImageLoader.getInstance().displayImage("file://" + event.getImageList().get(0), bindingView.ivSfz1, OptionsUtils.optionsFlase());
                upLoadFileRequest(new File(event.getImageList().get(0)), 1001);
                break;
            case 2:
                ImageLoader.getInstance().displayImage("file://" + event.getImageList().get(0), bindingView.ivSfz2, OptionsUtils.optionsFlase());
                upLoadFileRequest(new File(event.getImageList().get(0)), 1002);
                break;
            case 3:
                ImageLoader.getInstance().displayImage("file://" + event.getImageList().get(0), bindingView.ivShop1, OptionsUtils.optionsFlase());
                upLoadFileRequest(new File(event.getImageList().get(0)), 1005);
                break;
            case 4:
                ImageLoader.getInstance().displayImage("file://" + event.getImageList().get(0), bindingView.ivShop2, OptionsUtils.optionsFlase());
                upLoadFileRequest(new File(event.getImageList().get(0)), 1006);
                break;
        }
    }

    private void upLoadFileRequest(File file, int requestCode) {
        // Offline, the method returns without uploading, so the slot's url keeps its earlier value
        // even though the preview already shows the new image.
        if (isNetWorkConnected(ApplyShopActivity.this)) {
            showProgressDialog("正在上传...");
            RequestParams requestParams = new RequestParams(ApplyShopActivity.this);
            requestParams.addFormDataPart("file_upload", file);
            BSHttpUtils.OkHttpPost(Constant.UPLOAD, requestParams, listener, requestCode);
        }
    }

    /**
     * Fetches the industry groups with no network check or progress dialog; the reply is handled
     * under 1004.
     */
    public void loadGroup() {
        RequestParams requestParams = new RequestParams(this);
        BSHttpUtils.OkHttpPost(Constant.SELLER_GROUP, requestParams, listener, 1004);
    }

    @Override
    public void loadData() {
        // Fields are sent trimmed with no local checks, and the server's reply decides success.
        // Photo urls that were never set and an empty group id go to addFormDataPart as they are.
        if (isNetWorkConnected(ApplyShopActivity.this)) {
            showProgressDialog("提交...");
            RequestParams requestParams = new RequestParams(this);
            requestParams.addFormDataPart("user_tel", bindingView.etUserTel.getText().toString().trim());
            requestParams.addFormDataPart("shop_name", bindingView.etShopName.getText().toString().trim());
            requestParams.addFormDataPart("real_name", bindingView.etRealName.getText().toString().trim());
            requestParams.addFormDataPart("shop_group_id", shop_group_id);
            requestParams.addFormDataPart("card_no", bindingView.etCardNo.getText().toString().trim());
            requestParams.addFormDataPart("business_licence_image", url1);
            requestParams.addFormDataPart("position_image", url2);
            requestParams.addFormDataPart("shop_head_image", url3);
            requestParams.addFormDataPart("shop_content_image", url4);
            BSHttpUtils.OkHttpPost(Constant.SELLER, requestParams, listener, 1003);
        }
    }

    /**
     * One listener serves every request of this screen and dispatches on requestCode. Each reply
     * first closes the progress dialog.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int requestCode, String t) {
            dismissProgressDialog();
            UploadData uploadData;
            SellerGroupData sellerGroupData;
            ModelBase modelBase;
            // Upload replies store the returned path only when the code equals HTTP_CODE200, but
            // show the server's desc as a toast either way.
            switch (requestCode) {
                case 1001:
                    uploadData = JSON.parseObject(t, UploadData.class);
                    if (uploadData.getCode().equals(Constant.HTTP_CODE200)) {
                        url1 = uploadData.getData().getPath();
                    }
                    BSVToast.showLong(uploadData.getDesc());
                    break;
                case 1002:
                    uploadData = JSON.parseObject(t, UploadData.class);
                    if (uploadData.getCode().equals(Constant.HTTP_CODE200)) {
                        url2 = uploadData.getData().getPath();
                    }
                    BSVToast.showLong(uploadData.getDesc());
                    break;
                // Success shows the confirmation dialog; otherwise the server's desc is shown.
                case 1003:
                    modelBase = JSON.parseObject(t, ModelBase.class);
                    if (modelBase.getCode().equals(Constant.HTTP_CODE200)) {
                        shopDialog.show();
                    } else {
                        BSVToast.showLong(modelBase.getDesc());
                    }
                    break;
                case 1004:
                    sellerGroupData = JSON.parseObject(t, SellerGroupData.class);
                    if (sellerGroupData.getCode().equals(Constant.HTTP_CODE200)) {
                        initGroup(sellerGroupData.getData().getList());
                    } else {
                        BSVToast.showLong(sellerGroupData.getDesc());
                    }
                    break;
                case 1005:
                    uploadData = JSON.parseObject(t, UploadData.class);
                    if (uploadData.getCode().equals(Constant.HTTP_CODE200)) {
                        url3 = uploadData.getData().getPath();
                    }
                    BSVToast.showLong(uploadData.getDesc());
                    break;
                case 1006:
                    uploadData = JSON.parseObject(t, UploadData.class);
                    if (uploadData.getCode().equals(Constant.HTTP_CODE200)) {
                        url4 = uploadData.getData().getPath();
                    }
                    BSVToast.showLong(uploadData.getDesc());
                    break;
            }
        }

        // A failed request only closes the progress dialog; the related url or group list keeps
        // its earlier state.
        @Override
        protected void onError(int requestCode, int errorCode, String msg) {
            dismissProgressDialog();
        }
    };


    /**
     * Names are copied in list order, so a picker index maps straight back to the same element of
     * list for its id.
     */
    private void initGroup(final List<SellerGroupData.Adv.ListData> list) {
        final ArrayList<String> options1Items01 = new ArrayList<String>();

        for (int i = 0; i < list.size(); i++) {
            options1Items01.add(list.get(i).getGroup_name());
        }

        //选项选择器
        pvOptions = new OptionsPickerBuilder(ApplyShopActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                bindingView.tvGroup.setText(options1Items01.get(options1));
                // Choosing the third entry gives options1 = 2, so the row shows the third name and
                // shop_group_id takes the third element's id.
                shop_group_id = list.get(options1).getShop_group_id();
            }
        }).setTitleText("行业类型")
                .setDividerColor(getResources().getColor(R.color.bs_grey))
                .setTextColorCenter(getResources().getColor(R.color.bs_gray))
                .setContentTextSize(18)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.bs_grey))
                .build();
        // Only one column is set, so options1 is the only index the callback uses.
        pvOptions.setPicker(options1Items01);
    }
}
