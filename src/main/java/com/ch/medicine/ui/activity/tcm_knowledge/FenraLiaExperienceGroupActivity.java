/*
 * Shows a paged list of TcmKnowledge entries fetched through KnowledgeRepository twenty at a time,
 * and opens a detail screen when one is tapped. init wires the refresh layout, adapter and
 * listeners before the first request, because loadPage's callbacks read adapter and binding. The
 * shared pageIndex holds the page to request next; it moves forward only after a success that
 * reports another page. The first load, pull refresh and retry all request that value. A
 * MultiStateView switches between loading, content, empty and error states based on both the
 * response and the rows already shown.
 */
package com.ch.medicine.ui.activity.tcm_knowledge;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.BaseObserver;

import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge;
import com.ch.medicine.ui.adapter.medical_case_experience.FenraLiaExperienceAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.PageResult;

import java.lang.ref.WeakReference;

import app.binding.ListPageBinding2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.RefreshHelper;

import app.api.KnowledgeRepository;

import app.theme.RecyclerDividers;

/**
 * 医案经验
 */
public class FenraLiaExperienceGroupActivity extends BaseViewBindingActivity<ListPageBinding2> {

    /**
     * Starts at 1. After a successful load of page 3 with hasNextPage, it becomes 4; if no further
     * page exists it stays 3, so the next request asks for page 3 again.
     */
    public int pageIndex = 1;

    public FenraLiaExperienceAdapter adapter;

    @Override
    public void init() {
        registerRefreshEvent();
        initAdapter();
        initListeners();

        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }

    public final void registerRefreshEvent() {
        RefreshHelper.setupRefreshLayout(binding.refreshLayout, this::onRefreshEvent);
    }

    public final void initAdapter() {
        adapter = new FenraLiaExperienceAdapter(new WeakReference<>(this));
        adapter.setOnItemClickListener(this::onItemClick);

        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initListeners() {
        binding.titleBar.setBackClickListener(this::onBackClick);
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, this::onRetryClick);
    }

    public final void loadPage(final int page) {
        KnowledgeRepository.loadKnowledgePage(this, 20, page, new BaseObserver<PageResult<TcmKnowledge>>() {
            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                // On failure, rows already shown stay visible; the error view appears only when
                // nothing has been loaded yet.
                if (adapter != null && !CollectionUtils.isEmpty(adapter.getData())) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                } else {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
                }
                // The refresh layout is finished with a null result on failure.
                RefreshHelper.handlePageResult(binding.refreshLayout, null);
            }

            @Override
            public void onSuccess(PageResult<TcmKnowledge> result) {
                if (result != null && result.isHasNextPage()) {
                    pageIndex = page + 1;
                }

                // The empty state shows only when both this response and the adapter have no rows.
                // For example, an empty second page after twenty loaded rows keeps the content
                // view.
                boolean isResultNonEmpty = result != null && CollectionUtils.isNotEmpty(result.getList());
                boolean hasAdapterData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                if (!isResultNonEmpty && !hasAdapterData) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                } else {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                }
                RefreshHelper.handlePageResult(binding.refreshLayout, result);

                if (isResultNonEmpty) {
                    // New rows are appended and never replace existing data, so each successful
                    // load extends the list.
                    adapter.addData(result.getList());
                }
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRetryClick(View v) {
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }

    private void onRefreshEvent(RefreshLayout event) {
        loadPage(pageIndex);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The parameter named adapter shadows the field, so this.adapter is used to read the
        // tapped entry's id and title.
        TcmKnowledge item = this.adapter.getItem(position);
        TcmKnowledgeDetailActivity.startFenraLia(context, item.getId(), item.getTitle());
    }

}
