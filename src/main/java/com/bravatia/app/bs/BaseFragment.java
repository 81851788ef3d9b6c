/*
 * A base fragment that wraps the subclass layout inside fragment_base and keeps handles to its
 * loading and no-data views. It resolves a fragment-scoped ViewModel through ClassUtil and runs
 * the init hooks in onViewCreated. EventBus registration is tied to the view's lifetime. It also
 * provides a lazily built progress dialog, a connectivity check, activity start helpers and a
 * per-instance HTTP task key.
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
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.bravatia.app.R;
import com.bravatia.app.databinding.FragmentBaseBinding;
import com.bravatia.app.utils.ClassUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Frame of every tab: fragment_base holds the loading/no-data views and the fragment's own layout
 * in bindingView. initView, initData and initListener run once the view exists.
 */
public abstract class BaseFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends Fragment implements HttpCycleContext {
    protected VM viewModel;
    protected SV bindingView;
    protected View loadingView;
    protected View noData;
    /**
     * Holds the savedInstanceState passed to onViewCreated, so the no-argument initData can read
     * it. It is null on a first creation.
     */
    protected Bundle save;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        FragmentBaseBinding baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        bindingView = DataBindingUtil.inflate(inflater, getContentView(), baseBinding.container, false);
        // Appended after any children container already holds, unlike BaseActivity, which inserts
        // at index 0.
        baseBinding.container.addView(bindingView.getRoot());
        loadingView = baseBinding.loadingView;
        noData = baseBinding.layoutNoData;
        return baseBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before the init hooks run, so initData already sees this call's state.
        save = savedInstanceState;
        Class<VM> viewModelClass = ClassUtil.getViewModel(this);
        if (viewModelClass != null) {
            // The provider is keyed to this fragment, so the ViewModel is scoped to the fragment
            // and not shared with its activity. getActivity() is attached at this stage of the
            // lifecycle.
            viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(viewModelClass);
        }
        // Registration happens here and unregistration in onDestroyView. A fragment whose view is
        // rebuilt therefore unregisters and registers again, and isApplyEventBus() must give the
        // same answer each time.
        if (isApplyEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
    }

    protected abstract int getContentView();

    protected abstract boolean isApplyEventBus();

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * initListener and loadData are abstract, so every subclass must implement both. This class
     * never calls loadData itself.
     */
    protected abstract void initListener();

    protected abstract void loadData();

    protected void showNodata() {
        // noData is assigned in onCreateView, so this must run after the view has been created.
        noData.setVisibility(View.VISIBLE);
    }

    protected void setProgressDialog(String msg) {
        // Built once with the host activity as its context and reused. Only outside touches are
        // blocked from dismissing it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Unlike BaseActivity there is no no-argument overload. Callers pass a context, usually
     * getActivity(). It returns false when the manager is null or no network is active.
     */
    protected boolean isNetWorkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        startActivity(new Intent(getActivity(), cls).putExtras(extras));
    }

    @Override
    public String getHttpTaskKey() {
        // Class name plus hashCode, so each fragment instance gets its own key.
        return getClass().getName() + "@" + hashCode();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the dialog and the EventBus subscription end
        // together with the view.
        dismissProgressDialog();
        if (isApplyEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
