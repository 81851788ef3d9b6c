/*
 * Shows and edits the user's profile: the nickname, the avatar and a one-time invite code.
 * initView loads the profile (request 1001), and the reply fills the bound view and seeds imgUrl.
 * Picking an image arrives as an ImageSelEvent, which shows a local preview and uploads the file
 * (1002); a good reply swaps imgUrl for the server path. Save (1003) posts imgUrl, the nickname
 * and, when the profile lacks one, the typed invite code, then reloads the profile. All three
 * requests share one listener and the imgUrl field.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.imgsel.ImgSelActivity;
import com.fenlavex.mybslibary.imgsel.ImgSelConfig;
import com.fenlavex.mybslibary.imgsel.SelImageLoader;
import com.fenlavex.mybslibary.imgsel.bean.ImageSelEvent;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.OptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.MyData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.UploadData;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityMyBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */

public class MyActivity extends BaseActivity<NoViewModel, ActivityMyBinding> {

    /**
     * imgUrl is the avatar URL that save posts. It comes from the loaded profile or a successful
     * upload, and save refuses to run while it is empty.
     */
    private String imgUrl;

    /**
     * The request code passed with each call (1001 load, 1002 upload, 1003 save) picks the branch.
     * Every reply, success or error, closes the progress dialog first.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        protected void onSuccess(int what, String response) {
            dismissProgressDialog();
            switch (what) {
                case 1001:
                    MyData data = JSON.parseObject(response, MyData.class);
                    if (Constant.HTTP_CODE200.equals(data.getCode())) {
                        bindingView.setNews(data.getData());
                        imgUrl = data.getData().getUser_headimg();
                        // Exactly one of the two code layouts is visible: layoutCode when the
                        // profile already carries an invite code, layoutCode2 when the code is
                        // empty or null.
                        if(!TextUtils.isEmpty(data.getData().getUser_invite_code())){
                            bindingView.layoutCode.setVisibility(View.VISIBLE);
                            bindingView.layoutCode2.setVisibility(View.GONE);
                        }else{
                            bindingView.layoutCode.setVisibility(View.GONE);
                            bindingView.layoutCode2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        BSVToast.showLong(data.getDesc());
                    }
                    break;
                case 1002:
                    UploadData uploadData = JSON.parseObject(response, UploadData.class);
                    if (uploadData.getCode().equals(Constant.HTTP_CODE200)) {
                        // The upload result replaces the avatar URL, and saving posts this server
                        // path, not the local file. On a non-200 reply the previous URL is kept,
                        // and shown again in place of the preview.
                        imgUrl = uploadData.getData().getPath();
                    } else {
                        BSVToast.showLong(uploadData.getDesc());
                        ImageLoader.getInstance().displayImage(imgUrl, bindingView.ivAva, OptionsUtils.optionsFlase2(100));
                    }
                    break;
                case 1003:
                    // The save reply's desc is shown whatever its code, and the profile is then
                    // fetched again so the bound fields match the server.
                    ModelBase base = JSON.parseObject(response, ModelBase.class);
                    BSVToast.showLong(base.getDesc());
                    loadData();
                    break;
            }
        }


        @Override
        protected void onError(int what, int errorCode, String errorMsg) {
            dismissProgressDialog();
            // Only a failed upload restores the previous avatar in ivAva; a failed load or save
            // leaves the screen as it was.
            if (what == 1002) {
                ImageLoader.getInstance().displayImage(imgUrl, bindingView.ivAva, OptionsUtils.optionsFlase2(100));
            }
        }
    };

    @Override
    protected void initView() {
        // The profile is requested as soon as the view is set up; until a 1001 reply succeeds,
        // getNews() stays unset and save sends no invite code.
        loadData();
    }


    @Override
    protected void initListener() {
        setTitle("我的");
        bindingView.layoutAva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true turns on cropping in the picker.
                initSelect(true);
            }
        });

        bindingView.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save silently does nothing when the nickname is blank or no avatar URL exists
                // yet. An example is a profile with no head image where no upload has succeeded.
                if (TextUtils.isEmpty(bindingView.etName.getText().toString()) || TextUtils.isEmpty(imgUrl)) {
                    return;
                }
                if (isNetWorkConnected()) {
                    showProgressDialog("正在上传...");
                    RequestParams params = new RequestParams(MyActivity.this);
                    params.addFormDataPart("user_headimg", imgUrl);
                    // The invite code is sent only while the loaded profile has none; with no
                    // profile loaded, its entry box is hidden and nothing is sent.
                    if(bindingView.getNews() != null && TextUtils.isEmpty(bindingView.getNews().getUser_invite_code())){
                        params.addFormDataPart("invite_code", bindingView.etCod.getText().toString().trim());
                    }
                    params.addFormDataPart("nick_name", bindingView.etName.getText().toString().trim());
                    BSHttpUtils.OkHttpPost(Constant.UPDATE_MY, params, listener, 1003);
                } else {
                    BSVToast.showShort(R.string.net_work_msg);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        if (isNetWorkConnected(this)) {
            RequestParams params = new RequestParams(this);
            BSHttpUtils.OkHttpGet(Constant.MY, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        // Returning true opts this screen into the event bus, which is how onEventMainThread
        // receives the picker's ImageSelEvent.
        return true;
    }

    @Subscribe
    public void onEventMainThread(ImageSelEvent resultEvent) {
        ImageLoader.getInstance().displayImage("file://" + resultEvent.getImageList().get(0), bindingView.ivAva, OptionsUtils.optionsFlase2(100));

        if (isNetWorkConnected(this)) {
            showProgressDialog("正在上传...");
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("file_upload", new File(resultEvent.getImageList().get(0)));
            BSHttpUtils.OkHttpPost(Constant.UPLOAD, params, listener, 1002);
        } else {
            // Offline, the local preview stays on screen and imgUrl is unchanged.
            BSVToast.showShort(R.string.net_work_msg);
        }
    }


    public void initSelect(boolean iscomp) {
        // loader is already set here, because field initializers run when the activity is
        // constructed, before any click can reach this method. The config requests a single pick
        // with a camera entry, and passing iscomp as needCrop decides whether the picked image
        // goes through cropping.
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                .multiSelect(false)
                .title("图片")
                .textColor(Color.WHITE)
                .needCrop(iscomp)
                .bgColor(getResources()
                        .getColor(R.color.colorPrimary))
                .needCamera(true)
                .cropSize(9999, 9998, 500, 500)
                .butText("确定")
                .butImage(R.mipmap.back_word)
                .build();
        ImgSelActivity.startImageActivity(this, config);
    }


    /**
     * 设置加载
     */
    private SelImageLoader loader = new SelImageLoader() {

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            ImageLoader.getInstance().displayImage("file://" + path, imageView, OptionsUtils.optionsFlase());
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_my;
    }
}
