/*
 * Gives fragments a fixed setup order: inflate the layout, optionally register on the default
 * EventBus, then call initView, initData and initListener. Registration lasts as long as the view,
 * not the fragment.
 */
package com.fenlavex.mybslibary.activity.bs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * Base fragment: inflates getContentView() into view, then runs initView, initData and
 * initListener.
 */
public abstract class BSBaseFragment extends Fragment {
    protected View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view is set before the init hooks run, so subclasses can look up child views through it.
        view = inflater.inflate(getContentView(), container, false);
        // The isRegistered check keeps a second onCreateView on the same instance from registering
        // twice. A subclass that returns true needs at least one @Subscribe method, or EventBus's
        // register throws.
        if (isApplyEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters whenever registered, whatever isApplyEventBus now returns.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract boolean isApplyEventBus();
}
