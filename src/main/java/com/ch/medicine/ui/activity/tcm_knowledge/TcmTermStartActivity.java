/*
 * Loads one overview page of knowledge terms and shows them as wrapping chips under a header
 * string. Success with items shows content and builds the list; success without items shows empty;
 * failure shows the error view, whose retry repeats the load. Tapping a term opens
 * SearchTcmKnowledgeActivity with the term's title and id rather than a detail screen.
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

import app.binding.StateListTitleBinding;

import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

import app.api.KnowledgeRepository;

public class TcmTermStartActivity extends BaseViewBindingActivity<StateListTitleBinding> {

    @Override
    public void init() {
        setupListeners();
        loadTerms();
    }

    public final void loadTerms() {
        // The loading state is set inside loadTerms, so a retry from the error view shows it too.
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        KnowledgeRepository.loadCollectionOverview(this, new BaseObserver<PageResult<TcmKnowledge>>() {
            @Override
            public void onSuccess(PageResult<TcmKnowledge> result) {
                // Only the list inside the page result is used; any paging information it carries
                // is not read.
                if (CollectionUtils.isNotEmpty(result.getList())) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                    showList(result.getList());
                } else {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
            }
        });
    }

    public final void showList(List<TcmKnowledge> knowledgeList) {
        // A new adapter and layout manager are created on each call, so a retry replaces the shown
        // list.
        TcmKnowledgeKeywordAdapter adapter = new TcmKnowledgeKeywordAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(adapter, baseQuickAdapter, view, position));
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexWrap(1);
        manager.setFlexDirection(0);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // Example: three terms give four entries, with the header string at position 0 followed by
        // the terms at positions 1 to 3.
        List<Object> data = new ArrayList<>();
        data.add(getString(R.string.tcm_term_header));
        data.addAll(knowledgeList);
        adapter.setList(data);
    }

    private void onItemClick(TcmKnowledgeKeywordAdapter adapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        Object obj = adapter.getItem(position);
        // The header string fails this check, so tapping it does nothing.
        if (obj instanceof TcmKnowledge) {
            TcmKnowledge knowledge = (TcmKnowledge) obj;
            // The term's id fills the numeric argument of start, the same slot that the
            // four-diagnostics screen fills with its fixed ids.
            SearchTcmKnowledgeActivity.start(context, knowledge.getTitle(), knowledge.getId());
        }
    }

    public final void setupListeners() {
        binding.titleBar.setBackClickListener(this::onBackClick);
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, this::onRetryClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        loadTerms();
    }
}
