/*
 * Centered dialog that shows the points just gained and links to the points screen or the order
 * list; every button, close included, finishes the host activity and dismisses the dialog.
 * setPoint has to be called before the dialog is first shown, because onCreate builds the message
 * from content once, and a null content is printed as the text "null".
 */
package com.bravatia.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenlavex.mybslibary.imgsel.cameralibrary.util.ScreenUtils;
import com.bravatia.app.R;
import com.bravatia.app.ui.IntegralActivity;
import com.bravatia.app.ui.MyOrderActivity;

public class AddScoreDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept as an Activity rather than a Context so onClick can finish it.
     */
    private Activity context;
    private String content;

    public AddScoreDialog(Activity context) {
        super(context, R.style.bs_my_dialog_theme);
        this.context = context;
    }

    public void setPoint(String point) {
        this.content = point;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_score);
        // Window sizing, listeners and text are set only after setContentView, since findViewById
        // needs the inflated layout.
        initManager();
        initListener();
        initData();
    }

    private void initData() {
        tvPoint = findViewById(R.id.tv_point);
        tvPoint.setText("积分+" + content + "，积分可兑换礼品");
    }

    private void initListener() {
        findViewById(R.id.tv_integral).setOnClickListener(this);
        findViewById(R.id.tv_order).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    private void initManager() {
        WindowManager.LayoutParams manager = getWindow().getAttributes();
        // 70% of the screen width, e.g. a 1080-pixel screen gives 756.
        manager.width = (int) (ScreenUtils.getScreenWidth(context) * 0.7);
        manager.gravity = Gravity.CENTER;
        // Pushes the edited attributes back to the window so the new width and gravity take
        // effect.
        onWindowAttributesChanged(manager);
    }

    private TextView tvPoint;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_integral:
                context.startActivity(new Intent(context, IntegralActivity.class));
                // The new screen is started before the host finishes; the dialog is dismissed with
                // it.
                context.finish();
                dismiss();
                break;
            case R.id.tv_order:
                context.startActivity(new Intent(context, MyOrderActivity.class));
                context.finish();
                dismiss();
                break;
            case R.id.iv_close:
                // Closing also finishes the host activity, not just the dialog.
                context.finish();
                dismiss();
                break;
        }
    }
}
