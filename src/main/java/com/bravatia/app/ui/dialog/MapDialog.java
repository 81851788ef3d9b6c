/*
 * Bottom, full-width sheet offering turn-by-turn navigation to one destination through either of
 * the two MapUtil navigation helpers; each choice, cancel included, dismisses the dialog. The
 * destination name and coordinates are stored as strings at construction and passed on unparsed.
 */
package com.bravatia.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.fenlavex.mybslibary.utils.ScreenUtil;
import com.bravatia.app.R;
import com.bravatia.app.utils.MapUtil;

public class MapDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String endPointName = "";
    /**
     * Coordinates stay strings; nothing here checks or parses them.
     */
    private String lat = "";
    private String lng = "";

    public MapDialog(Context context, String endPointName, String lat, String lng) {
        super(context, R.style.bs_my_dialog_theme);
        this.context = context;
        this.endPointName = endPointName;
        this.lat = lat;
        this.lng = lng;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_dialog_map);
        initManager();
        initView();
    }

    private void initView() {
        findViewById(R.id.layout_cancel).setOnClickListener(this);
        findViewById(R.id.layout_gaode).setOnClickListener(this);
        findViewById(R.id.layout_baidu).setOnClickListener(this);
    }

    private void initManager() {
        WindowManager.LayoutParams manager = getWindow().getAttributes();
        // Full width from ScreenUtil; the height is left to the layout.
        manager.width = ScreenUtil.getInstance(context).getWidth();
        manager.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(manager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_cancel:
                this.dismiss();
                break;
            case R.id.layout_gaode:
                // Navigation is started with the constructor's context before the dialog closes.
                MapUtil.startGaodeNavigation(context, endPointName, lat, lng);
                this.dismiss();
                break;
            case R.id.layout_baidu:
                MapUtil.startBaiduNavigation(context, endPointName, lat, lng);
                this.dismiss();
                break;
        }
    }
}
