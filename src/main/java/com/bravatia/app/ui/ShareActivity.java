/*
 * Shows the user's invite code and QR image and lets the user share the QR image. initData draws
 * the screen under a transparent status bar, hides the base toolbar and calls loadData. loadData
 * sends a GET request tagged 1001, and the listener parses the reply, lays out the invite code one
 * character per view, and stores the QR URL in qrCode. The share button later reads that field on
 * a worker thread, saves the image to a file and opens the system chooser. Until a successful
 * reply arrives, qrCode stays null.
 */
package com.bravatia.app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.MyData;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityShareBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.CommonUtils;
import com.bravatia.app.utils.GlideUtil;
import com.bravatia.app.utils.HttpRequestListener;

import java.io.IOException;
import java.util.Random;

public class ShareActivity extends BaseActivity<NoViewModel, ActivityShareBinding> {
    private String qrCode;

    public void hideStatusNavigationBar() {
        Window window = getWindow();
        // Lay the content out behind the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor and the system-bar-background flag exist only from Lollipop on, so
        // older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    protected void initData() {
        hideStatusNavigationBar();
        mBaseBinding.toolbar.setVisibility(View.GONE);
        setTitle("");
        loadData();
        findViewById(R.id.layout_left2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadImageSync blocks until the image is loaded, so it runs on a new thread
                // instead of the UI thread. If no bitmap comes back, the tap does nothing and
                // shows no message.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ImageLoader.getInstance().loadImageSync(qrCode);
                        if (bitmap != null) {
                            try {
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.putExtra(Intent.EXTRA_STREAM,
                                        CommonUtils.saveFile(ShareActivity.this,
                                                bitmap, "nfc" + new Random().nextInt(100000) + ".jpg"));
                                shareIntent.setType("image/*");
                                Intent launchIntent = Intent.createChooser(shareIntent, "Here is the title of Select box");
                                startActivity(launchIntent);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A toast must be shown from the UI thread, so the save-failure
                                // message is posted back to it.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        BSVToast.showShort("图片保存失败");
                                    }
                                });
                            }
                        }
                    }
                }).start();

            }
        });
    }

    /**
     * A field initializer, so the listener already exists by the time initData calls loadData.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        protected void onSuccess(int what, String responseString) {
            dismissProgressDialog();
            // Only replies tagged 1001, the tag loadData passes, are handled; any other tag just
            // closes the progress dialog.
            if (what == 1001) {
                MyData bean = JSON.parseObject(responseString, MyData.class);
                // Any code other than the success constant shows the server's desc text instead of
                // the code and QR image.
                if (Constant.HTTP_CODE200.equals(bean.getCode())) {
                    initAddCache(bean.getData().getInvite_code());
                    // The URL is saved here so the share button can load the same image that is
                    // shown.
                    qrCode = bean.getData().getQr_code();
                    GlideUtil.showMovieImg2(bindingView.ivCode, bean.getData().getQr_code());
                } else {
                    BSVToast.showLong(bean.getDesc());
                }

            }
        }

        @Override
        protected void onError(int what, int errorCode, String msg) {
            // On failure the dialog is closed and no message is shown, so qrCode keeps its earlier
            // value.
            dismissProgressDialog();
        }
    };

    @Override
    protected void loadData() {
        // When offline, a toast is shown and no request is made, so the code and QR image stay
        // empty.
        if (isNetWorkConnected(ShareActivity.this)) {
            //请求数据
            showProgressDialog("");
            RequestParams params = new RequestParams(this);
            /********网络请求*********/
            BSHttpUtils.OkHttpGet(Constant.MY, params, listener, 1001);
        } else {
            BSVToast.showShort(R.string.net_work_msg);
        }
    }

    private void initAddCache(String code) {
        // Old views are removed first, so a repeated load replaces the code instead of appending
        // to it.
        bindingView.warpLayout.removeAllViews();
        // One inflated view per character: for the code "A7K", i runs over 0, 1 and 2 and adds the
        // views A, 7 and K. An empty code adds no views.
        for (int i = 0; i <= code.length() - 1; i++) {
            View view = View.inflate(this, R.layout.add_share_code, null);
            TextView tv_cache = view.findViewById(R.id.tv_cache);
            tv_cache.setText(code.substring(i, i + 1));
            bindingView.warpLayout.addView(view);
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_share;
    }


    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
