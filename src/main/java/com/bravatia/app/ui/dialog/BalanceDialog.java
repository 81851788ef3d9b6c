/*
 * Centered dialog with one text field, sized to 75% of the width ScreenUtil reports. Next hands
 * the trimmed text to OtherMoneyDialogListener and dismisses; close dismisses without calling
 * back. Both paths clear the field, so showing the same instance again starts empty.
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

public class BalanceDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OtherMoneyDialogListener dialogOnclickListener;

    public BalanceDialog(Context context, OtherMoneyDialogListener dialogOnclickListener) {
        super(context, R.style.bs_my_dialog_theme);
        this.context = context;
        this.dialogOnclickListener = dialogOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_balance);
        initManager();
        initView();
    }

    private EditText editText;

    private void initView() {
        editText = findViewById(R.id.editText);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
    }

    private void initManager() {
        WindowManager.LayoutParams manager = getWindow().getAttributes();
        // e.g. a reported width of 1080 gives 810.
        manager.width = (int) (ScreenUtil.getInstance(context).getWidth() * 0.75);
        manager.gravity = Gravity.CENTER;
        onWindowAttributesChanged(manager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            editText.setText("");
            dismiss();
        } else if (id == R.id.tv_next) {
            // Blank or whitespace-only input is ignored and the dialog stays open; any other text
            // is passed on unchanged apart from trimming.
            if (editText.getText().toString().trim().length() == 0) {
                return;
            }
            dialogOnclickListener.OtherNextOnclick(editText.getText().toString().trim());
            // Cleared only after the callback, so the listener receives the value first.
            editText.setText("");
            dismiss();
        }
    }

    /**
     * Receives the trimmed, non-empty text typed into the field.
     */
    public interface OtherMoneyDialogListener {
        void OtherNextOnclick(String money);
    }
}
