/*
 * Shows a themed dialog, 80% of the screen wide, with a title, a message, a confirm button and an
 * optional cancel button. A cancelText of null hides the cancel button and its divider line. A tap
 * on a visible button calls the matching listener method, then dismisses. Closing the dialog any
 * other way calls neither method.
 */
package com.fenlavex.mybslibary.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlavex.mybslibary.R;

/**
 * A prompt with a title, a message and one or two buttons. Either button calls the listener and
 * then dismisses the dialog.
 */
public class BSDialog extends Dialog implements View.OnClickListener {
    private final String title;
    private final String message;
    private final String confirmText;
    private final String cancelText;
    private final BSDialogListener listener;

    public BSDialog(Context context, String title, String message, String confirmText, BSDialogListener listener) {
        // Passes a null cancelText, which selects the one-button layout in onCreate.
        this(context, title, message, confirmText, null, listener);
    }

    public BSDialog(Context context, String title, String message, String confirmText, String cancelText, BSDialogListener listener) {
        super(context, R.style.bs_my_dialog_theme);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_lib_dialog);
        // On a screen 1080 px wide, this sets the window width to 864 px.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.bs_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.bs_dialog_message)).setText(message);
        TextView tvConfirm = findViewById(R.id.bs_dialog_confirm);
        tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(this);
        TextView tvCancel = findViewById(R.id.bs_dialog_cancel);
        // In the one-button form the cancel view gets no click listener, so cancelOnclick can only
        // come from a visible cancel button.
        if (cancelText == null) {
            // One-button form.
            tvCancel.setVisibility(View.GONE);
            findViewById(R.id.bs_dialog_line).setVisibility(View.GONE);
        } else {
            tvCancel.setText(cancelText);
            tvCancel.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the confirm view counts as cancel.
        if (v.getId() == R.id.bs_dialog_confirm) {
            if (listener != null) {
                listener.confirmOnclick();
            }
        } else if (listener != null) {
            listener.cancelOnclick();
        }
        // Dismisses even when no listener was given.
        dismiss();
    }

    public interface BSDialogListener {
        void confirmOnclick();

        void cancelOnclick();
    }
}
