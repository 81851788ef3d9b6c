/*
 * Sets up a demo screen with three header text views, each of which opens a dropdown popup.
 * initData fills dictList with two named filter groups built from fixed string arrays, and fills
 * list with eight SelectType entries. The first two headers build a new ScreenPopWindow over
 * dictList on every click: one after reset(), the other with setSingle(false). The third header
 * reuses a single ListPopWindow that is created on first use. Confirming a choice in any popup
 * shows it in a Toast, and initTextColor highlights whichever header was clicked last.
 */
package com.bravatia.app.ui;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlavex.mybslibary.utils.BSVToast;
import com.example.popupwindowlibrary.bean.FiltrateBean;
import com.example.popupwindowlibrary.bean.SelectType;
import com.example.popupwindowlibrary.view.ListPopWindow;
import com.example.popupwindowlibrary.view.ScreenPopWindow;
import com.bravatia.app.R;
import com.bravatia.app.bean.NoViewModel;
import com.bravatia.app.bs.BaseActivity;
import com.bravatia.app.databinding.ActivitySelectBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends BaseActivity<NoViewModel, ActivitySelectBinding> implements View.OnClickListener {
    private ScreenPopWindow screenPopWindow;
    /**
     * Two filter groups, filled once in initData and shared by every ScreenPopWindow built in
     * onClick.
     */
    private List<FiltrateBean> dictList = new ArrayList<>();
    private ListPopWindow listPopWindow;
    /**
     * Eight SelectType entries for the ListPopWindow; because the popup is created only once, it
     * keeps using this same list.
     */
    private List<SelectType> list = new ArrayList<>();

    @Override
    protected void initData() {
        String[] strings1 = {"花花公子", "语克", "优衣库", "美特斯邦威", "森马", "翰代维", "PUMA"};
        String[] strings2 = {"男装", "T恤", "运动服", "女装", "童装", "紧身衣"};
        FiltrateBean filtrateBean = new FiltrateBean();
        filtrateBean.setTypeName("品牌");
        // This local list shadows the field of the same name, which is why the loop further down
        // has to write to this.list.
        List<FiltrateBean.Children> list = new ArrayList<>();
        for (int i = 0; i < strings1.length; i++) {
            FiltrateBean.Children children = new FiltrateBean.Children();
            children.setValue(strings1[i]);
            list.add(children);
        }
        filtrateBean.setChildren(list);
        FiltrateBean filtrateBean2 = new FiltrateBean();
        filtrateBean2.setTypeName("类型");
        List<FiltrateBean.Children> list2 = new ArrayList<>();
        for (int i = 0; i < strings2.length; i++) {
            FiltrateBean.Children children = new FiltrateBean.Children();
            children.setValue(strings2[i]);
            list2.add(children);
        }
        filtrateBean2.setChildren(list2);
        dictList.add(filtrateBean);
        dictList.add(filtrateBean2);
        // Builds names from the fixed prefix plus the index 0 to 7, so the first entry is the
        // prefix followed by 0.
        for (int i = 0; i < 8; i++) {
            SelectType selectType = new SelectType();
            selectType.setName("测试1" + i);
            this.list.add(selectType);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // The share menu item only shows a long toast; it starts no share intent.
            case R.id.actionbar_share:
                BSVToast.showLong("分享");
                break;
            default:
                break;
        }
        // The super result is returned even after finish() has handled the home item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.webview_menu, menu);
        return true;
    }

    @Override
    protected void initListener() {
        bindingView.textView.setOnClickListener(this);
        bindingView.textView2.setOnClickListener(this);
        bindingView.textView3.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView:
                // A fresh popup is built on every click, and the field then points at the newest
                // one.
                screenPopWindow = new ScreenPopWindow(SelectActivity.this, dictList);
                screenPopWindow.reset().build();
                screenPopWindow.showAsDropDown(view);
                screenPopWindow.setOnConfirmClickListener(new ScreenPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(List<String> itemList) {
                        // Joins the chosen values with a trailing space after each one, so the
                        // values A and B give "A B ". An empty selection produces an empty toast.
                        StringBuilder stringBuffer = new StringBuilder();
                        for (int i = 0; i < itemList.size(); i++) {
                            stringBuffer.append(itemList.get(i));
                            stringBuffer.append(" ");
                        }
                        Toast.makeText(SelectActivity.this, stringBuffer.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
                initTextColor(bindingView.textView);
                break;
            case R.id.textView2:
                screenPopWindow = new ScreenPopWindow(SelectActivity.this, dictList);
                // Same data as the first header, but setSingle(false) is applied instead of
                // reset() before build().
                screenPopWindow.setSingle(false).build();
                screenPopWindow.showAsDropDown(view);
                screenPopWindow.setOnConfirmClickListener(new ScreenPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(List<String> itemList) {
                        StringBuilder stringBuffer = new StringBuilder();
                        for (int i = 0; i < itemList.size(); i++) {
                            stringBuffer.append(itemList.get(i));
                            stringBuffer.append(" ");
                        }
                        Toast.makeText(SelectActivity.this, stringBuffer.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
                initTextColor(bindingView.textView2);
                break;
            case R.id.textView3:
                // The popup and its listener are created only on the first click; later clicks
                // just show the same instance again.
                if (listPopWindow == null) {
                    listPopWindow = new ListPopWindow(SelectActivity.this, list);
                    listPopWindow.setOnConfirmClickListener(new ListPopWindow.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(SelectType selectType) {
                            Toast.makeText(SelectActivity.this, selectType.getName(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                listPopWindow.showAsDropDown(view);
                initTextColor(bindingView.textView3);
                break;
            default:
                break;
        }
    }

    /**
     * Resets all three headers to unselected with the icon_down1 arrow, then marks the given view
     * selected with the icon_down2 arrow. Passing null leaves every header in the reset state.
     */
    private void initTextColor(TextView textView) {
        bindingView.textView.setSelected(false);
        bindingView.textView2.setSelected(false);
        bindingView.textView3.setSelected(false);
        Drawable nav_up = getResources().getDrawable(R.drawable.icon_down1);
        // setCompoundDrawables uses the drawable's existing bounds, so they must be set first or
        // the icon would not show at its size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        // One Drawable instance is shared by all three headers.
        bindingView.textView.setCompoundDrawables(null, null, nav_up, null);
        bindingView.textView2.setCompoundDrawables(null, null, nav_up, null);
        bindingView.textView3.setCompoundDrawables(null, null, nav_up, null);
        // Reassigns the variable, so the three headers keep the first icon while only the selected
        // view gets this one.
        nav_up = getResources().getDrawable(R.drawable.icon_down2);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        if (textView != null) {
            textView.setSelected(true);
            textView.setCompoundDrawables(null, null, nav_up, null);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

}
