/*
 * A base activity with a fixed setup order. It inflates the subclass layout into the frame,
 * resolves the ViewModel class through ClassUtil, and registers with EventBus only when
 * isApplyEventBus() says so. onDestroy later unregisters on the same condition. It also offers
 * edge swipe-to-close, a reusable progress dialog, a connectivity check and a per-instance HTTP
 * task key.
 */
package com.bravatia.app.bs;

import android.app.ProgressDialog;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.bravatia.app.R;
import com.bravatia.app.databinding.ActivityBaseBinding;
import com.bravatia.app.utils.ClassUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Frame of every screen: the title bar and the loading/no-data views of activity_base, with the
 * screen's own layout in bindingView. onCreate runs initView, initData and initListener in that
 * order; loadData is left to the screens.
 */
public abstract class BaseActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends AppCompatActivity implements HttpCycleContext {
    /**
     * Stays null when ClassUtil.getViewModel returns null. Subclasses without a resolvable
     * ViewModel type must not use it.
     */
    protected VM viewModel;
    protected SV bindingView;
    protected ActivityBaseBinding mBaseBinding;
    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    private ProgressDialog progressDialog;
    private boolean swipeBackEnable = true;
    /**
     * The x coordinate of a touch-down that began inside the left edge strip, or -1 when no edge
     * drag is in progress.
     */
    private float downX = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // Inflated with attachToRoot false and then added at index 0, so it comes before any
        // children that container already holds from activity_base.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), getContentView(), mBaseBinding.container, false);
        mBaseBinding.container.addView(bindingView.getRoot(), 0);
        mBaseBinding.layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Class<VM> viewModelClass = ClassUtil.getViewModel(this);
        if (viewModelClass != null) {
            // The provider is keyed to this activity, so get returns the instance held in this
            // activity's ViewModel store for viewModelClass.
            viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(viewModelClass);
        }
        // isApplyEventBus() is called again in onDestroy. It must return the same value both
        // times, or register and unregister fall out of step.
        if (isApplyEventBus()) {
            EventBus.getDefault().register(this);
        }
        // viewModel and bindingView are already set here, so initView, initData and initListener
        // can use both.
        initView();
        initData(savedInstanceState);
        initListener();
    }

    protected abstract int getContentView();

    protected abstract boolean isApplyEventBus();

    protected void initView() {
    }

    /**
     * By default this forwards to the no-argument initData. A subclass that overrides this version
     * skips the other one unless it calls it itself.
     */
    protected void initData(Bundle savedInstanceState) {
        initData();
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void loadData() {
    }

    public void setTitle(String title) {
        mBaseBinding.tvTitle.setText(title);
    }

    protected void setStatusBar(int color) {
        // Window.setStatusBarColor exists only from API 21. On older devices the call is skipped
        // and the color is ignored.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(color);
        }
    }

    protected void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /**
     * Swipe back: a drag that starts at the left edge and ends past a third of the width closes
     * the screen.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            // 20 dp converted to pixels. For example, at density 3.0 the edge strip is 60 px wide.
            float edge = 20 * getResources().getDisplayMetrics().density;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // A down outside the strip stores -1, so its later ACTION_UP cannot close the
                // screen.
                downX = ev.getX() < edge ? ev.getX() : -1;
            } else if (ev.getAction() == MotionEvent.ACTION_UP && downX >= 0) {
                // The threshold uses integer division of the window width. With width 1080 the
                // threshold is 360, so a drag from 40 to 420 moves 380 and finishes the activity.
                // The UP is consumed so children never receive it.
                if (ev.getX() - downX > getWindow().getDecorView().getWidth() / 3) {
                    finish();
                    return true;
                }
                // A short edge drag clears the state so the next gesture starts fresh.
                downX = -1;
            }
        }
        // Every other event, including the edge ACTION_DOWN, is still dispatched normally, so
        // views near the edge keep working.
        return super.dispatchTouchEvent(ev);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        startActivity(new Intent(this, cls).putExtras(extras));
    }

    protected void showProgressDialog(String msg) {
        // The dialog is built only once. This setting blocks dismissal by outside touches only; it
        // does not change the back key.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    protected void dismissProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden, so extra calls are
        // harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected boolean isNetWorkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null. In that case, or when there is no active network, the
        // method returns false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    protected boolean isNetWorkConnected() {
        return isNetWorkConnected(this);
    }

    protected void showNodata() {
        // Only shows the no-data view. The loading view keeps whatever visibility it had until
        // showGone hides both.
        mBaseBinding.layoutNoData.setVisibility(View.VISIBLE);
    }

    protected void showGone() {
        mBaseBinding.layoutNoData.setVisibility(View.GONE);
        mBaseBinding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public String getHttpTaskKey() {
        // Combines the class name and this instance's hashCode, so two open instances of the same
        // screen get different keys.
        return getClass().getName() + "@" + hashCode();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not still attached to a
        // destroyed window.
        dismissProgressDialog();
        if (isApplyEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
