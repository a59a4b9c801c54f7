/*
 * Base for paged search-result lists. It owns the RefreshListBinding5 view, the page counter, the
 * current query and the running request. Loading starts from onLazyLoad or from onResume, each
 * calling resetState and then refreshData, which subclasses extend to call loadPage; the base part
 * of loadPage hides the keyboard and cancels the previous request before the subclass starts a new
 * one. Responses come back through handlePageResult or handleError, which move page forward and
 * choose the content, empty or error view, and refresh events and retry clicks reuse the stored
 * page and query.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.ch.medicine.R;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.disposables.Disposable;

import app.base2.AbstractLazyFragment;
import app.binding.RefreshListBinding5;
import app.ui.util.KeyboardHelper;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.RefreshHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import search.KeywordProvider;

public abstract class BaseListFragment extends AbstractLazyFragment {

    public RefreshListBinding5 binding;
    public KeywordProvider arguments;
    public Disposable disposable;
    /**
     * Set through setPendingRefresh and consumed by the next onResume; onDestroyView clears it so
     * a request from an old view is dropped.
     */
    public boolean pendingRefresh;
    public String query;
    /**
     * Next page to request, starting at 1; only handlePageResult moves it forward, while
     * refreshData and resetState put it back to 1.
     */
    public int page = 1;
    public boolean autoLoad = true;

    public BaseListFragment(KeywordProvider arguments) {
        this.arguments = arguments;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater) {
        // Every later step reads refreshLayout, recyclerView and altStateView from this binding,
        // so they need this to have run and fail once onDestroyView sets it to null.
        binding = RefreshListBinding5.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        setupRefreshListener();
        setupStateView();
    }

    public void loadPage(int page, String keyword){
        KeyboardHelper.hideSoftKeyboard(activity);
        // Must run before the subclass starts its request, because the new request's onSubscribe
        // overwrites disposable and the old one could then no longer be cancelled.
        cancelRequest();
    }


    /**
     * Null once onDestroy has cleared arguments.
     */
    public final String getArgument() {
        return arguments != null ? arguments.getKeyword() : null;
    }

    public void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void refreshData() {
        page = 1;
        // The query is read fresh from the KeywordProvider here, while resetState only clears it;
        // this base method finishes the refresh indicators but starts no request.
        query = getArgument();
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
      binding.recyclerView.scrollBy(0,0);
    }


    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public final void setupStateView() {
        MultiStateViewHelper.showEmptyMessageRes(binding.altStateView, R.string.nothing_search);
        MultiStateViewHelper.setErrorRetryListener(binding.altStateView, this::onRetryClick);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Disposing the running request is meant to keep a late response from reaching
        // handlePageResult after the binding is gone.
        cancelRequest();
        pendingRefresh = false;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        arguments = null;
    }
    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;
            resetState();
            refreshData();
        }
    }
    public final void setupRefreshListener() {
        RefreshHelper.setupRefreshLayout(binding.refreshLayout, this::onRefreshEvent);
    }

    public void resetState() {
        cancelRequest();
        page = 1;
        query = null;
        MultiStateViewHelper.switchViewState(binding.altStateView, MultiStateView.ViewState.CONTENT);
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    public void handlePageResult(PageResult<?> result, int currentPage, boolean hasData) {
        // Example: currentPage 2 with a next page sets page to 3; with no next page or a null
        // result, page keeps its old value.
        if (result != null && result.isHasNextPage()) {
            page = currentPage + 1;
        }

        if (hasData) {
            MultiStateViewHelper.switchViewState(binding.altStateView, MultiStateView.ViewState.CONTENT);
        } else {
            MultiStateViewHelper.switchViewState(binding.altStateView, MultiStateView.ViewState.EMPTY);
        }
        RefreshHelper.handlePageResult(binding.refreshLayout, result);
    }

    public void handleError(boolean hasData, Throwable e) {
        if (hasData) {
            MultiStateViewHelper.switchViewState(binding.altStateView, MultiStateView.ViewState.CONTENT);
        } else {
            MultiStateViewHelper.switchViewState(binding.altStateView, MultiStateView.ViewState.ERROR);
        }
        RefreshHelper.handlePageResult(binding.refreshLayout, null);
    }
    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }
    @Override
    public void onLazyLoad() {
        // With autoLoad off, nothing loads here; setPendingRefresh(true) before a resume, or a
        // direct refreshData call, is then needed.
        if (autoLoad) {
            resetState();
            refreshData();
        }
    }

    private void onRefreshEvent(RefreshLayout event) {
       // Uses the stored page, so after a response that had a next page this asks for the
       // following one.
       loadPage(page,query);
    }

    private void onRetryClick(View v) {
        // Retry shows LOADING and repeats the request for the same page and query that failed.
        MultiStateViewHelper.switchViewState(binding.altStateView, MultiStateView.ViewState.LOADING);
       loadPage(page,query);
    }
}
