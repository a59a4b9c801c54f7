/*
 * Base class for the paged favorites lists. createView inflates a binding that holds a refresh
 * layout, a state view and a list, and onViewCreated wires retry and pull-to-refresh to the
 * subclass's loadPage. Subclasses report each result through onPageLoaded or onLoadError.
 * pageIndex holds the page to request next, and needRefresh makes onResume run reload.
 */
package app.collect.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import app.base2.AbstractLazyFragment;
import app.binding.RefreshListBinding3;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.RefreshHelper;

import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

/**
 * 收藏列表基类
 */
public abstract class BaseCollectListFragment extends AbstractLazyFragment {

    public RefreshListBinding3 binding;
    public int pageIndex = 1;
    public boolean needRefresh = false;

    public abstract void loadPage(int page);

    private void onRetry(View view) {
        loadPage(pageIndex);
    }

    private void onRefresh(RefreshLayout event) {
        loadPage(pageIndex);
    }

    /**
     * When hasData is true, CONTENT is chosen over ERROR so that rows already shown stay visible
     * after a failed request. The refresh layout is given no page result.
     */
    public void onLoadError(String msg, boolean hasData) {
        RefreshHelper.handlePageResult(binding.refreshLayout, null);
        if (hasData) {
            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
        } else {
            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
        }
        showMessage(msg);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, this::onRetry);
        initRefresh();
    }

    public final void initRefresh() {
        RefreshHelper.setupRefreshLayout(binding.refreshLayout, this::onRefresh);
    }

    public void reload() {
        pageIndex = 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These resets let a recreated view start again from page 1 with no pending refresh. The
        // binding is dropped along with the view.
        pageIndex = 1;
        binding = null;
        needRefresh = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadIfNeeded();
    }

    public void onPageLoaded(PageResult<?> pageResult, boolean hasData, int curPage) {
        if (pageResult != null) {
            // pageIndex moves only when more pages exist. After curPage 1 with a next page it
            // becomes 2; otherwise it keeps its value.
            if (pageResult.isHasNextPage()) {
                // 保存下一页的页码
                pageIndex = curPage + 1;
            }
        }
        if (hasData) {
            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
        } else {
            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
        }
        RefreshHelper.handlePageResult(binding.refreshLayout, pageResult);
    }

    public final void reloadIfNeeded() {
        // The view and binding must exist, and the inherited first load must already have run, so
        // the lazy load is not doubled. needRefresh is cleared before reload so that one change
        // causes one reload.
        if (viewCreated && !firstLoad && needRefresh) {
            needRefresh = false;
            reload();
        }
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater) {
        binding = RefreshListBinding3.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        // No layout id is given because the view comes from the binding inflated in createView.
        return 0;
    }
}
