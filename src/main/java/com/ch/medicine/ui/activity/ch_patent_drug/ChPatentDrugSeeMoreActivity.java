/*
 * Shows a paged, growing list of drugs for one second-level category, named by two titles passed
 * through the intent. init reads the titles, wires the refresh layout, adapter and listeners,
 * shows the loading state and requests the page held in pageNum. Each successful response appends
 * its items, and pageNum moves forward only when the server reports another page. Pull events and
 * error retries request whatever pageNum holds at that moment. The state view shows content while
 * either the response or the list already on screen has items, and shows empty or error otherwise.
 */
package com.ch.medicine.ui.activity.ch_patent_drug;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.BaseObserver;

import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrug;
import com.ch.medicine.ui.adapter.ch_patent_drug.ChPatentDrugMoreAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.PageResult;

import app.binding.ListPageBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.util.CollectionUtils;
import app.ui.util.RefreshHelper;
import app.ui.util.MultiStateViewHelper;

import app.api.PatentDrugPageLoader;

import app.theme.RecyclerDividers;

public class ChPatentDrugSeeMoreActivity extends BaseViewBindingActivity<ListPageBinding> {
    public ChPatentDrugMoreAdapter adapter;
    /**
     * Next page to request, starting at 1; only onSuccess changes it, e.g. page 1 reporting a next
     * page sets it to 2.
     */
    public int pageNum = 1;

    /**
     * The extra keys must match the ones init reads; type02Title later becomes the title bar text
     * and is passed on to search.
     */
    public static void start(Context context, String type01Title, String type02Title) {
        Intent intent = new Intent(context, ChPatentDrugSeeMoreActivity.class);
        intent.putExtra("type01Title", type01Title);
        intent.putExtra("type02Title", type02Title);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        String type01Title = getIntent().getStringExtra("type01Title");
        String type02Title = getIntent().getStringExtra("type02Title");

        binding.titleBar.setTitle(type02Title);
        setupRefresh(type01Title, type02Title);
        setupAdapter();
        bindListeners(type01Title, type02Title);

        // Loading is shown before the first request; the callbacks in loadData replace it with
        // content, empty or error.
        MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        loadData(type01Title, type02Title, pageNum);
    }

    public final void setupRefresh(final String type01Title, final String type02Title) {
        RefreshHelper.setupRefreshLayout(binding.refreshLayout, event -> onRefresh(type01Title, type02Title, event));
    }

    public final void setupAdapter() {
        adapter = new ChPatentDrugMoreAdapter();
        adapter.setOnItemClickListener(this::onItemClick);

        RecyclerDividers.addDivider(binding.recyclerView, 16, Color.parseColor("#f7f7f7"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    public final void bindListeners(final String type01Title, final String type02Title) {
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.imageOne.setOnClickListener(v -> onSearchClick(type02Title, v));
        MultiStateViewHelper.setErrorRetryListener(binding.multiStateView, v -> onErrorRetry(type01Title, type02Title, v));
    }

    /**
     * The pageNum parameter hides the field, so the callback writes the field through the outer
     * this.
     */
    public final void loadData(String type01Title, String type02Title, final int pageNum) {
        PatentDrugPageLoader.loadDrugPage(this, type01Title, type02Title, pageNum, new BaseObserver<PageResult<EasyChPatentDrug>>() {
            @Override
            public void onSuccess(PageResult<EasyChPatentDrug> result) {
                // A null result or a last page leaves pageNum unchanged, so the next request asks
                // for the same page.
                if (result != null && result.isHasNextPage()) {
                    ChPatentDrugSeeMoreActivity.this.pageNum = pageNum + 1;
                }

                boolean hasData = result != null && CollectionUtils.isNotEmpty(result.getList());
                // Rows already loaded keep the content view when a later page comes back empty,
                // e.g. page 3 returns nothing after 40 items.
                boolean hasAdapterData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());

                if (hasData || hasAdapterData) {
                    MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                } else {
                    MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.EMPTY);
                }

                // Passes the page result, which may be null, to RefreshHelper together with the
                // refresh layout after every successful response.
                RefreshHelper.handlePageResult(binding.refreshLayout, result);

                // Items are added to the end, not swapped in, so pages pile up in the order they
                // were requested.
                if (hasData) {
                    adapter.addData(result.getList());
                }
            }

            @Override
            public void onFailure(int code, Throwable t) {
                // A failed request keeps any loaded rows visible and shows the error screen only
                // when the list is empty.
                if (CollectionUtils.isNotEmpty(adapter.getData())) {
                    MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                } else {
                    MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.ERROR);
                }
                RefreshHelper.handlePageResult(binding.refreshLayout, null);
            }
        });
    }


    private void onSearchClick(String type02Title, View v) {
        SearchChPatentDrugActivity.start(context, type02Title);
    }

    /**
     * The item is read from the adapter field by position, not from the adapter passed to the
     * listener.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        EasyChPatentDrug item = this.adapter.getItem(position);
        ChPatentDrugDetailActivity.start(context, item.getDrugId(), item.getTitle());
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * A pull event requests the stored pageNum, which after a page that reported a next page is
     * the following page, appended below.
     */
    private void onRefresh(String type01Title, String type02Title, RefreshLayout event) {
        loadData(type01Title, type02Title, pageNum);
    }

    /**
     * Retry goes back to the loading state before requesting the same page again.
     */
    private void onErrorRetry(String type01Title, String type02Title, View v) {
        MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        loadData(type01Title, type02Title, pageNum);
    }
}
