/*
 * Collects a points amount, a title and a count, then submits them as a red packet, with an
 * optional image. Picking an image opens the image selector. The result comes back as an EventBus
 * event, which shows a preview and uploads the file under request code 1002; the returned path is
 * kept in `imgUrl`. Submitting goes through a confirm dialog and then `loadData`, which posts the
 * form under request code 1001. The shared listener tells the two responses apart by request code.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.activity.BSDialog;
import com.fenlavex.mybslibary.imgsel.ImgSelActivity;
import com.fenlavex.mybslibary.imgsel.ImgSelConfig;
import com.fenlavex.mybslibary.imgsel.SelImageLoader;
import com.fenlavex.mybslibary.imgsel.bean.ImageSelEvent;
import com.fenlavex.mybslibary.utils.BSVToast;
import com.fenlavex.mybslibary.utils.OptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bravatia.app.Constant;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bean.UploadData;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.bs.ModelBase;
import com.bravatia.app.databinding.ActivityIntegralRedBinding;
import com.bravatia.app.utils.BSHttpUtils;
import com.bravatia.app.utils.HttpRequestListener;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

public class IntegralRedActivity extends BaseActivity<NoViewModel, ActivityIntegralRedBinding> {
  /**
   * Point text from the launching intent, used only for display.
   */
  private String point;

  @Override protected void initData() {
    point = getIntent().getStringExtra("point");
    bindingView.tvPoint.setText(point);
    setTitle("发布红包");
    bindingView.tvNext.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        showDe();
      }
    });
  }

  /**
   * Server path of the uploaded image. It stays null until an upload returns 200, and is added to
   * the submission only when set.
   */
  private  String imgUrl;
  @Override protected void initListener() {
    super.initListener();
    bindingView.layoutImg.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
       initSelect(true);
      }
    });
  }

  /**
   * Delivered through EventBus, which this screen enables by returning true from isApplyEventBus.
   * Only the first path is used because the selector is single-select. The preview appears before
   * the upload finishes, so a failed upload leaves the preview shown while imgUrl keeps its
   * earlier value.
   */
  @Subscribe
  public void onEventMainThread(ImageSelEvent event) {
    ImageLoader.getInstance()
        .displayImage("file://" + event.getImageList().get(0), bindingView.ivShop1);
    if (isNetWorkConnected(this)) {
      showProgressDialog("正在上传...");
      RequestParams requestParams = new RequestParams(this);
      // The file is sent as multipart under file_upload; request code 1002 sends the response to
      // the upload branch.
      requestParams.addFormDataPart("file_upload", new File(event.getImageList().get(0)));
      BSHttpUtils.OkHttpPost(Constant.UPLOAD, requestParams, listener, 1002);
    } else {
      BSVToast.showShort(R.string.net_work_msg);
    }
  }

  /**
   * The only caller passes true, so the chosen image is always cropped.
   */
  public void initSelect(boolean needCrop) {
    ImgSelActivity.startImageActivity(this,
        new ImgSelConfig.Builder(loader).multiSelect(false).title("图片").textColor(Color.WHITE)
            .needCrop(needCrop)
            .bgColor(getResources().getColor(R.color.colorPrimary))
            .needCamera(true).cropSize(5, 7, 500, 700)
            .butText("确定").butImage(R.mipmap.back_word)
            .build());
  }

  private SelImageLoader loader = new SelImageLoader() {
    @Override public void displayImage(Context context, String path, ImageView imageView) {
      ImageLoader.getInstance()
          .displayImage("file://" + path, imageView, OptionsUtils.optionsFlase());
    }
  };

  private void showDe() {
    // The submission starts only from the confirm button; cancelling does nothing.
    final BSDialog dialog = new BSDialog(this, "提示", "确定发放红包？", "确定", "取消", new BSDialog.BSDialogListener() {
      @Override public void confirmOnclick() {
        loadData();
      }

      @Override public void cancelOnclick() {
      }
    });
    dialog.show();
  }

  private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
    @Override protected void onSuccess(int requestCode, String response) {
      dismissProgressDialog();
      // Red packet submission: the server's desc is shown whatever the outcome, and the screen
      // closes only on 200.
      if (requestCode == 1001) {
        ModelBase base = JSON.parseObject(response, ModelBase.class);
        BSVToast.showLong(base.getDesc());
        if (Constant.HTTP_CODE200.equals(base.getCode())) {
           finish();
        }
      } else if (requestCode == 1002) {
         // Upload response: only a 200 stores the path.
         UploadData data = JSON.parseObject(response, UploadData.class);
        if (data.getCode().equals(Constant.HTTP_CODE200)) {
       imgUrl = data.getData().getPath();
        }
      }
    }

    @Override protected void onError(int requestCode, int errorCode, String errorMsg) {
      // Dismisses the dialog for either request and leaves imgUrl as it was.
      dismissProgressDialog();
    }
  };

  @Override protected void loadData() {
    if (isNetWorkConnected(this)) {
      showProgressDialog("正在提交...");
      RequestParams requestParams = new RequestParams(this);
      // Fields are sent as trimmed text without local checks; any problem is reported through the
      // server's desc.
      requestParams.addFormDataPart("integral",
          bindingView.etIntegral.getText().toString().trim());
      requestParams.addFormDataPart("title",
          bindingView.etTitle.getText().toString().trim());
      requestParams.addFormDataPart("num",
          bindingView.etNumber.getText().toString().trim());
      if (  imgUrl!= null) {
        requestParams.addFormDataPart("image", imgUrl);
      }
      BSHttpUtils.OkHttpPost(Constant.SEND_RED, requestParams, listener, 1001);
    } else {
      BSVToast.showShort(R.string.net_work_msg);
    }
  }

  private void showDe2(String point) {
    final BSDialog dialog =
        new BSDialog(this, "提示", "积分互赠成功，扣取积分-" + point, "确定", new BSDialog.BSDialogListener() {
          @Override public void confirmOnclick() {
            finish();
          }

          @Override public void cancelOnclick() {
          }
        });
    dialog.show();
  }

  /**
   * Entry point that passes the point text this screen displays.
   */
  public static void startGive(Context context,String point) {
    context.startActivity(new Intent(context, IntegralRedActivity.class)
        .putExtra("point", point));
  }
  @Override protected int getContentView() {
    return R.layout.activity_integral_red;
  }

  @Override protected boolean isApplyEventBus() {
    return true;
  }
}
