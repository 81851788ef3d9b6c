/*
 * Renders an HTML string carried in the intent extra "content" inside the layout's web view;
 * startWebActivity is what puts that extra in, and initData reads it back into
 * bindingView.webView.
 */
package com.bravatia.app.ui;

import android.content.Context;
import android.content.Intent;

import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivityWebBinding;

/**
 * Shows the HTML it is started with; started bare, it shows nothing.
 */
public class WebActivity extends BaseActivity<NoViewModel, ActivityWebBinding> {

    public static void startWebActivity(Context context, String content) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("content", content));
    }

    @Override
    protected void initData() {
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            // The string is loaded as page data with no base URL, so it is parsed as UTF-8 HTML
            // rather than fetched as an address.
            bindingView.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
