/*
 * Shows a centered dialog where the user types an amount. Tapping next hands the trimmed text to
 * the OtherMoneyDialogListener given at construction and closes the dialog. The close icon clears
 * the field and closes without a callback. onCreate sizes the window before binding views, so
 * editText can only be used once the dialog has been created.
 */
package com.bravatia.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bravatia.app.R;

public class OtherMoneyDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private EditText editText;
    private OtherMoneyDialogListener dialogOnclickListener;
    /**
     * Receives the entered amount; the dialog never calls it with blank or whitespace-only text.
     */
    public interface OtherMoneyDialogListener
    {
         void OtherNextOnclick(String money);
    }

    public OtherMoneyDialog(Context context,OtherMoneyDialogListener dialogOnclickListener) {
        super(context, R.style.bs_my_dialog_theme);
            this.context = context;
        this.dialogOnclickListener=dialogOnclickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_other_money);
        initManager();
        initView();
    }

    private void initView() {
        editText=findViewById(R.id.editText);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
    }


    private void initManager() {
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // For a 1080-pixel-wide screen this gives (int)(1080 * 0.75) = 810.
        p.width = (int) (ScreenUtil.getInstance(context).getWidth() * 0.75);    //宽度设置为屏幕的0.75
        p.gravity= Gravity.CENTER;
        this.onWindowAttributesChanged(p);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                editText.setText("");
                dismiss();
                break;
            case R.id.tv_next:
                // Whitespace-only input counts as empty, so the tap is ignored and the dialog
                // stays open.
                if(editText.getText().toString().trim().length()==0){
                    return;
                }
                dialogOnclickListener.OtherNextOnclick(editText.getText().toString().trim());
                // Clearing before dismiss means the same instance reopens with an empty field.
                editText.setText("");
                dismiss();
                break;
        }
    }
}
