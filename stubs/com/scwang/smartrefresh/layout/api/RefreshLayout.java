// Stand-in for SmartRefreshLayout 1.x api.RefreshLayout (not served): the calls a listener makes on
// the layout that reported it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
