/*
 * Sets up a SmartRefreshLayout for load-more-only paging and, after each page arrives, finishes
 * its refresh and load-more states, leaving load more on while more pages remain.
 */
package app.ui.util;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbelia.basemodule.mode.PageResult;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RefreshHelper {

    /**
     * 供分页加载使用，用于处理请求数据成功后的回调
     *
     * @param event  RefreshEvent
     * @param result 数据
     */
    public static void handlePageResult(RefreshLayout event, PageResult<?> result) {
        // Refresh is finished first on every path, so a refresh indicator never stays spinning
        // whatever the result.
        event.finishRefresh(true);

        // A null result ends loading and turns load more off, so no further page can be requested
        // until it is enabled again.
        if (result == null) {
            event.finishRefresh(true);
            event.finishLoadMore();
            event.setEnableLoadMore(false);
        } else if (result.isHasNextPage()) {
            event.finishLoadMore();
            event.setEnableLoadMore(true);
        } else {
            // With no next page the footer moves to its no-more-data state rather than disabling
            // load more.
            event.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 加载更多
     *
     * @param event   RefreshEvent
     * @param hasMore 是否还有更多数据
     */
    public static void handleLoadMore(RefreshLayout event, boolean hasMore) {
        if (hasMore) {
            event.finishLoadMore();
            event.setEnableLoadMore(true);
        } else {
            event.finishLoadMoreWithNoMoreData();//已经加载到最后一条
        }
    }

    /**
     * 刷新控件设置
     *
     * @param refreshLayout RefreshLayout
     * @param lis           下拉刷新|上拉加载更多
     */
    public static void setupRefreshLayout(SmartRefreshLayout refreshLayout, OnLoadMoreListener lis) {
        // Pull-to-refresh and overscroll are off; load more fires automatically at the bottom, but
        // not while the content is too short to fill the view.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnLoadMoreListener(lis);
    }
}
