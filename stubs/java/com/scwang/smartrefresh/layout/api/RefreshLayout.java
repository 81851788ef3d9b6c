/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface: the members the app calls on the
 * layout handed to its listeners.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishLoadMore();

    ViewGroup getLayout();
}
