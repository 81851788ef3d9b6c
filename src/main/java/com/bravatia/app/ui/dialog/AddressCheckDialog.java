/*
 * Bottom sheet listing the addresses the caller passes in. Tapping one stores its index in type,
 * marks it in the adapter, hands the entry back through AddressDialogListener and dismisses. The
 * next button opens the address screen and leaves the dialog open.
 */
package com.bravatia.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.fenlavex.mybslibary.imgsel.cameralibrary.util.ScreenUtils;
import com.fenlavex.mybslibary.utils.BSListView;
import com.bravatia.app.R;
import com.bravatia.app.bean.AddressListModel;
import com.bravatia.app.ui.AddressActivity;
import com.bravatia.app.ui.adapter.AddressCheckAdapter;

import java.util.List;

public class AddressCheckDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private AddressDialogListener dialogListener;
    private List<AddressListModel.Adv.ListData> list;

    public interface AddressDialogListener {
        void addressOnclick(AddressListModel.Adv.ListData data);
    }

    public AddressCheckDialog(Context context, AddressDialogListener dialogListener, List<AddressListModel.Adv.ListData> list) {
        super(context, R.style.bs_my_dialog_theme);
        this.context = context;
        this.dialogListener = dialogListener;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address);
        initManager();
        // initData must run before initListener, which uses the listView and adapter it creates.
        initData();
        initListener();

    }

    private BSListView listView;
    private AddressCheckAdapter adapter;

    private void initData() {
        listView = findViewById(R.id.listView);
        // type is -1 when the adapter is first built, so no index is passed as chosen at that
        // point.
        adapter = new AddressCheckAdapter(context, type, list);
        listView.setAdapter(adapter);
    }

    private void initListener() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped index is stored before the adapter is updated and the callback runs,
                // and the dialog closes only after the caller has the entry.
                type = position;
                adapter.setType(type);
                dialogListener.addressOnclick(adapter.getItem(position));
                dismiss();
            }
        });
    }

    private void initManager() {
        WindowManager.LayoutParams manager = getWindow().getAttributes();
        // Full screen width and 80% of the height, e.g. a 1920-pixel tall screen gives 1536.
        manager.width = ScreenUtils.getScreenWidth(context);
        manager.height = (int) (ScreenUtils.getScreenHeight(context) * 0.8);
        manager.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(manager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_next) {
            // The dialog stays showing after the address screen starts.
            context.startActivity(new Intent(context, AddressActivity.class));
        }
    }

    /**
     * Index of the last tapped address, or -1 before any tap.
     */
    private int type = -1;
}
