/*
 * Shows one list of mixed entries fetched in a single request, with no paging. Loading switches
 * the state view; success then shows content or empty, and failure shows the error view, whose
 * retry repeats the whole load. Tapping an entry that is a TcmKnowledge opens its detail screen,
 * and other entries ignore taps.
 */
package com.ch.medicine.ui.activity.tcm_knowledge;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.BaseObserver;

import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge;
import com.ch.medicine.ui.adapter.tcm_knowledge.TcmDiagnosticAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.List;

import app.binding.MultiStateListBinding2;

import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

import app.api.KnowledgeRepository;

public class TcmDiagnosticsStartActivity extends BaseViewBindingActivity<MultiStateListBinding2> {

    @Override
    public void init() {
        setupListeners();
        loadDiagnostics();
    }

    public final void loadDiagnostics() {
        // The loading state is set here rather than by the callers, so both init and retry show
        // it.
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        KnowledgeRepository.loadFlattenedKnowledge(this, new BaseObserver<List<Object>>() {
            @Override
            public void onSuccess(List<Object> objects) {
                if (CollectionUtils.isNotEmpty(objects)) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                    // showList builds a fresh adapter and layout manager on each successful load,
                    // so a retry replaces the list instead of appending to it.
                    showList(objects);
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

    public final void showList(List<Object> objects) {
        TcmDiagnosticAdapter adapter = new TcmDiagnosticAdapter();
        // The lambda captures this local adapter, because no field holds it, and passes it on so
        // the tapped item is read from the list actually shown.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(adapter, baseQuickAdapter, view, position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(objects);
    }

    private void onItemClick(TcmDiagnosticAdapter adapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        Object obj = adapter.getItem(position);
        if (obj instanceof TcmKnowledge) {
            TcmKnowledge knowledge = (TcmKnowledge) obj;
            TcmKnowledgeDetailActivity.startDetail(context, knowledge.getId(), knowledge.getTitle());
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
        loadDiagnostics();
    }
}
