/*
 * Shows paged knowledge search results, sending the fixed typeId and the keyword from
 * BaseListFragment with each request. onViewCreated builds the adapter; loadPage asks for pages of
 * 20, stores the subscription, calls handlePageResult and appends rows. refreshData itself clears
 * keyword and rows before showing the loading view and reloading, while resetState does the same
 * clearing without a reload. onDestroyView nulls binding and adapter, which every callback checks
 * before touching the list.
 */
package app.listing;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.KnowledgeRepository;
import app.net.BaseObserver;
import search.KeywordProvider;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmKnowledgeDetailActivity;
import com.ch.medicine.ui.adapter.search.CommonSearchResultAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.disposables.Disposable;

public class TcmKnowledgeSearchFragment extends BaseListFragment {
    /**
     * Null outside the span from onViewCreated to onDestroyView.
     */
    public CommonSearchResultAdapter adapter;
    /**
     * Set once in the constructor and sent with every request next to the keyword.
     */
    public final int typeId;

    public TcmKnowledgeSearchFragment(KeywordProvider provider, int typeId) {
        super(provider);
        this.typeId = typeId;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        initRecyclerView();
    }

    @Override
    public void loadPage(int page, String keyword) {
        super.loadPage(page, keyword);
        // Page size 20; typeId goes between page and keyword.
        KnowledgeRepository.searchKnowledgeCategory(this, 20, page, typeId, keyword, new BaseObserver<PageResult<TcmKnowledge>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                // Replaces any subscription held in the inherited field.
                TcmKnowledgeSearchFragment.this.disposable = disposable;
            }

            @Override
            public void onFailure(int status, Throwable throwable) {
                // True if rows are already listed, e.g. page 3 failing after 40 shown rows; false
                // on an empty list.
                boolean error = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                handleError(error, throwable);
            }

            @Override
            public void onSuccess(PageResult<TcmKnowledge> result) {
                // The flag for handlePageResult is false only when this page and the list are both
                // empty.
                boolean hasNext = result != null && CollectionUtils.isNotEmpty(result.getList());
                boolean pageState = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                handlePageResult(result, page, hasNext || pageState);
                if (adapter != null) {
                    adapter.setKeyword(keyword);
                    // hasNext proves result and its list are present and non-empty before
                    // appending.
                    if (hasNext) adapter.addData(result.getList());
                }
            }
        });
    }

    @Override
    public void refreshData() {
        super.refreshData();
        if (adapter != null) {
            // The old keyword and rows are dropped first, so the reload fills an empty list
            // instead of appending to stale rows.
            adapter.setKeyword(null);
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                adapter.setList(null);
            }
        }
        // Runs whether or not the adapter exists.
        MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        loadPage(page, query);
    }

    public final void initRecyclerView() {
        adapter = new CommonSearchResultAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Casts the shared adapter's row to a knowledge entry; its id and title open the detail
        // screen.
        TcmKnowledge knowledge = (TcmKnowledge) this.adapter.getItem(position);
        TcmKnowledgeDetailActivity.startDetail(context, knowledge.getId(), knowledge.getTitle());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.adapter = null;
    }

    @Override
    public void resetState() {
        super.resetState();
        if (adapter != null) {
            adapter.setKeyword(null);
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                // Clearing is skipped when the list is already empty.
                adapter.setList(null);
            }
        }
    }
}
