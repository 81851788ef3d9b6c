/*
 * Centered dialog, 60% of screen width, showing a fixed layout; its next button calls
 * shopApplyOnclick and then dismisses. initData does nothing, so the layout's own content is shown
 * unchanged.
 */
package com.bravatia.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.fenlavex.mybslibary.imgsel.cameralibrary.util.ScreenUtils;
import com.bravatia.app.R;

public class ApplyShopDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ApplyShopDialogListener dialogListener;

    public interface ApplyShopDialogListener {
        void shopApplyOnclick();
    }

    public ApplyShopDialog(Context context, ApplyShopDialogListener dialogListener) {
        super(context, R.style.bs_my_dialog_theme);
        this.context = context;
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply_shop);
        initManager();
        initData();
        initListener();
    }

    private void initData() {
    }

    private void initListener() {
        findViewById(R.id.tv_next).setOnClickListener(this);
    }

    private void initManager() {
        WindowManager.LayoutParams manager = getWindow().getAttributes();
        // e.g. a 1080-pixel wide screen gives 648.
        manager.width = (int) (ScreenUtils.getScreenWidth(context) * 0.6);
        manager.gravity = Gravity.CENTER;
        onWindowAttributesChanged(manager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_next) {
            // The callback runs before dismiss, while the dialog is still showing.
            dialogListener.shopApplyOnclick();
            dismiss();
        }
    }
}
