/*
 * Loads every knowledge entry when the screen starts and shows loading, error, empty or content
 * states in the multi-state view. On success the entries become wrapping keyword chips, with a
 * summary string placed in front of them. Tapping an entry opens its detail screen. The error
 * view's retry and the title bar's back button are wired in bindListeners, which init calls before
 * the first load.
 */
package com.ch.medicine.ui.activity.tcm_knowledge;

import android.view.View;

import app.net.BaseObserver;

import com.ch.medicine.R;
import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge;
import com.ch.medicine.ui.adapter.tcm_knowledge.TcmKnowledgeKeywordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.ArrayList;
import java.util.List;

import app.binding.TitleRecyclerBinding;

import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

import app.api.KnowledgeRepository;

/**
 * 中医知识关键词列表
 */
public class TcmTheoryStartActivity extends BaseViewBindingActivity<TitleRecyclerBinding> {

    /**
         * 重试
         */
        private void onRetryClick(View view) {
            // Retry runs the whole load again. That puts the view back into LOADING and, on
            // success, rebuilds the adapter from scratch.
            loadData();
        }

    /**
         * 点击关键词
         */
        private void onKeywordClick(TcmKnowledgeKeywordAdapter adapter, BaseQuickAdapter<?, ?> quickAdapter, View childView, int position) {
            Object item = adapter.getItem(position);
            // Position 0 holds the summary string added in showKeywords. The type check makes a
            // tap on it do nothing.
            if (item instanceof TcmKnowledge) {
                TcmKnowledge knowledge = (TcmKnowledge) item;
                TcmKnowledgeDetailActivity.startDetail(context, knowledge.getId(), knowledge.getTitle());
            }
        }

    /**
         * 返回
         */
        private void onBackClick(View view) {
            finish();
        }

    public final void loadData() {
        // The loading state is shown before the request starts, so a retry from the error view
        // gives visible feedback at once.
        MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        KnowledgeRepository.loadAllKnowledge(this, new BaseObserver<PageResult<TcmKnowledge>>() {
            @Override
            public void onFailure(int i, Throwable throwable) {
                // The failure code and throwable are ignored. Every failure leads to the error
                // view, whose retry listener calls loadData again.
                MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.ERROR);
            }

            @Override
            public void onSuccess(PageResult<TcmKnowledge> knowledgePageResult) {
                // An empty result shows the EMPTY state rather than a list holding only the
                // summary string.
                if (CollectionUtils.isNotEmpty(knowledgePageResult.getList())) {
                    MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                    showKeywords(knowledgePageResult.getList());
                } else {
                    MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.EMPTY);
                }
            }
        });
    }

    public final void showKeywords(List<TcmKnowledge> list) {
        // A new adapter is built on each successful load, so a reload replaces both the old items
        // and the old click listener.
        TcmKnowledgeKeywordAdapter keywordAdapter = new TcmKnowledgeKeywordAdapter();
        // The lambda captures this adapter, so onKeywordClick reads items from the list that was
        // actually shown.
        keywordAdapter.setOnItemClickListener((quickAdapter, childView, position) -> onKeywordClick(keywordAdapter,
                quickAdapter, childView, position));
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        // In the flexbox library, wrap value 1 lets chips flow onto new lines and direction 0 lays
        // them out in rows.
        manager.setFlexWrap(1);
        manager.setFlexDirection(0);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(keywordAdapter);

        // 首项为标题文字，其后为知识条目
        List<Object> tcmKnowledgeList = new ArrayList<>();
        tcmKnowledgeList.add(getString(R.string.tcm_knowledge_summary));
        tcmKnowledgeList.addAll(list);
        keywordAdapter.setList(tcmKnowledgeList);
    }

    public final void bindListeners() {
        binding.titleBarView.setBackClickListener(view -> onBackClick(view));
        MultiStateViewHelper.setErrorRetryListener(binding.multiStateView, view -> onRetryClick(view));
    }

    @Override
    public void init() {
        // Listeners are bound before loading, so an error view shown by a fast failure already has
        // its retry handler.
        bindListeners();
        loadData();
    }
}
