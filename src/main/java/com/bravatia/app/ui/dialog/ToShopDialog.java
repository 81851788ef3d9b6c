/*
 * Collects a money amount and a phone number in a centered dialog at 80% of screen width,
 * prefilling the phone and name fields from the InitApplication singleton. The next button
 * forwards the trimmed money and phone to the ToShopDialogListener and closes the dialog. It does
 * nothing while either value is blank. Button handling lives in anonymous listeners set in
 * initView, not in the class's own onClick.
 */
package com.bravatia.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bravatia.app.InitApplication;
import com.bravatia.app.R;

public class ToShopDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView et_name,et_phone,et_money;
    private ToShopDialogListener dialogListener;

    /**
     * Called only with non-blank, trimmed money and phone values; the name field is never passed.
     */
    public interface ToShopDialogListener{
        public void toShopOrder(String money,String phone);
    }

    public ToShopDialog(Context context,ToShopDialogListener dialogListener) {
        super(context, R.style.bs_my_dialog_theme);
            this.context = context;
            this.dialogListener=dialogListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_dialog_rescue);
        initManager();
        initView();
    }

    private void initView() {
        et_name=findViewById(R.id.et_name);
        et_phone=findViewById(R.id.et_phone);
        et_money=findViewById(R.id.et_money);
        // The prefill runs in onCreate, so the values reflect the singleton when the dialog is
        // first created, and the user can still edit them.
        et_phone.setText(InitApplication.getInstance().getMobile());
        et_name.setText(InitApplication.getInstance().getUserName());

        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(TextUtils.isEmpty(et_money.getText().toString().trim())
                        ||TextUtils.isEmpty(et_phone.getText().toString().trim())){
                    // Either blank field leaves the dialog open with no callback.
                    return;
                }
                dialogListener.toShopOrder(et_money.getText().toString().trim(),et_phone.getText().toString().trim());
                // Dismiss comes after the callback, so the listener runs while the dialog is still
                // showing.
                ToShopDialog.this.dismiss();
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToShopDialog.this.dismiss();
            }
        });
    }


    private void initManager() {
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (ScreenUtil.getInstance(context).getWidth() * 0.80);    //宽度设置为屏幕的0.8
        p.gravity= Gravity.CENTER;
        this.onWindowAttributesChanged(p);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }
}
