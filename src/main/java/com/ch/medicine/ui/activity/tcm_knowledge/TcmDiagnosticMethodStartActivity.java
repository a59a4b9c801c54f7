/*
 * Shows a paged list of knowledge entries as wrapping chips under one section header, and opens a
 * detail screen when an entry is tapped. init builds the adapter and listeners, shows the loading
 * state and requests the current page. Each success appends its items, advances page only when the
 * server reports a further page, and picks the content or empty state from both the new and the
 * existing data. A failure keeps content visible if items are already shown; otherwise it shows
 * the error view, whose retry reloads the same page.
 */
package com.ch.medicine.ui.activity.tcm_knowledge;

import android.view.View;

import com.ch.medicine.R;

import app.net.BaseObserver;

import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge;
import com.ch.medicine.ui.adapter.tcm_knowledge.TcmKnowledgeKeywordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.ArrayList;
import java.util.List;

import app.binding.RefreshListBinding2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.util.CollectionUtils;
import app.ui.util.RefreshHelper;
import app.ui.util.MultiStateViewHelper;

import app.api.KnowledgeRepository;

public class TcmDiagnosticMethodStartActivity extends BaseViewBindingActivity<RefreshListBinding2> {

    public final int pageSize = 50;
    /**
     * Starts at 1 and changes only in onSuccess, so a reload asks again for whatever page is
     * current.
     */
    public int page = 1;
    public TcmKnowledgeKeywordAdapter adapter;
    /**
     * Stays null until the first non-empty result arrives. It then marks that the header has
     * already been added.
     */
    public String headerTitle;

    @Override
    public void init() {
        setupRecycler();
        setupListeners();
        RefreshHelper.setupRefreshLayout(binding.refreshLayout, this::onRefresh);
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadData(page);
    }

    public final void setupRecycler() {
        adapter = new TcmKnowledgeKeywordAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        // Wrapping row layout, so chips flow onto new lines as they fill the width.
        manager.setFlexWrap(1);
        manager.setFlexDirection(0);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object obj = this.adapter.getItem(position);
        // Only TcmKnowledge entries open a detail screen; the header string fails this check, so
        // taps on it are ignored.
        if (obj instanceof TcmKnowledge) {
            TcmKnowledge knowledge = (TcmKnowledge) obj;
            TcmKnowledgeDetailActivity.startDetail(context, knowledge.getId(), knowledge.getTitle());
        }
    }

    private void onRefresh(RefreshLayout event) {
        // Pull-to-refresh requests the current value of page again rather than going back to page
        // 1, and its result is appended.
        loadData(page);
    }

    public final void loadData(int page) {
        // The request sends the field this.page. The parameter is only used in onSuccess to
        // compute the following page number.
        KnowledgeRepository.searchKnowledgeByKeywordPaged(this, pageSize, this.page, null, new BaseObserver<PageResult<TcmKnowledge>>() {
            @Override
            public void onFailure(int code, Throwable e) {
                // With items already listed, a failed load keeps them visible instead of switching
                // to the error view. The refresh layout is then handed a null result.
                if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData())) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                } else {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
                }
                RefreshHelper.handlePageResult(binding.refreshLayout, null);
            }

            @Override
            public void onSuccess(PageResult<TcmKnowledge> result) {
                if (result != null && result.isHasNextPage()) {
                    // Example: loading page 1 with hasNextPage true sets page to 2. With
                    // hasNextPage false, page stays 1, so the next refresh asks for page 1 again.
                    TcmDiagnosticMethodStartActivity.this.page = page + 1;
                }
                boolean hasNewData = result != null && CollectionUtils.isNotEmpty(result.getList());
                // noData is computed before anything is added, so it describes the list as it was
                // before this response. A null or empty result on an empty list gives EMPTY.
                boolean noData = adapter == null || !CollectionUtils.isNotEmpty(adapter.getData());
                if (hasNewData || !noData) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                } else {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                }
                RefreshHelper.handlePageResult(binding.refreshLayout, result);
                if (hasNewData) {
                    // The first loaded page gets a section header in front of its items
                    if (headerTitle == null) {
                        headerTitle = getString(R.string.tcm_diagnostic_method_header);
                        List<Object> data = new ArrayList<>();
                        data.add(headerTitle);
                        data.addAll(result.getList());
                        adapter.addData(data);
                    } else {
                        adapter.addData(result.getList());
                    }
                }
            }
        });
    }

    public final void setupListeners() {
        binding.titleBar.setBackClickListener(this::onBackClick);
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, this::onRetryClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        // The loading state is set here because loadData does not set it itself, and the error
        // view would otherwise stay up during the request.
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadData(page);
    }
}
