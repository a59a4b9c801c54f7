/*
 * Lists knowledge entries found by the inherited query, loading them page by page from
 * KnowledgeRepository with a fixed searchType. refreshData empties the adapter, shows the loading
 * state and calls loadPage. Each successful page is appended, and the first page of a null query
 * is cached in pageResult. resetState later shows that cached page again, or empties the list if
 * none was cached. The adapter exists only between onViewCreated and onDestroyView, so every
 * network callback checks it for null before touching it.
 */
package app.medicine.knowledge;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmKnowledgeDetailActivity;
import com.ch.medicine.ui.adapter.search.CommonSearchResultAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.disposables.Disposable;

import app.api.KnowledgeRepository;
import app.listing.BaseListFragment;
import app.net.BaseObserver;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

import search.KeywordProvider;

public class KnowledgeListFragment extends BaseListFragment {
    /**
     * Passed unchanged to every page request and fixed at construction.
     */
    public final int searchType;

    /**
     * Holds the first page loaded with a null query, which resetState restores.
     */
    public PageResult<TcmKnowledge> pageResult;

    /**
     * Created in setupAdapter and nulled in onDestroyView, so it is null whenever the view is
     * gone.
     */
    public CommonSearchResultAdapter adapter;

    public KnowledgeListFragment(KeywordProvider keywordProvider, int searchType) {
        super(keywordProvider);
        this.searchType = searchType;
    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // Runs after super.onViewCreated, since setupAdapter reads binding.recyclerView.
        setupAdapter();
    }

    public final void setupAdapter() {
        adapter = new CommonSearchResultAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the field rather than the lambda parameter, which shadows it. The cast relies
            // on the adapter holding only TcmKnowledge items, which is all that loadPage and
            // resetState give it.
            TcmKnowledge item = (TcmKnowledge) this.adapter.getItem(position);
            TcmKnowledgeDetailActivity.startDetail(context, item.getId(), item.getTitle());
        });

        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Keyword and old rows are dropped before the reload so that the pages loadPage appends
        // start from an empty list. setList(null) is skipped when nothing is shown.
        if (adapter != null) {
            adapter.setKeyword(null);
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                adapter.setList(null);
            }
        }
        MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        // Uses the inherited page and query fields as they stand after super.refreshData().
        loadPage(page, query);
    }

    @Override
    public void loadPage(int page, String query) {
        super.loadPage(page, query);
        KnowledgeRepository.searchKnowledgePage(this, 20,
                page, searchType,
                query, new BaseObserver<PageResult<TcmKnowledge>>() {
                    @Override
                    public void onFailure(int i, Throwable throwable) {
                        // handleError is told whether the list already shows rows from earlier
                        // pages.
                        boolean hasData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                        handleError(hasData, throwable);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the inherited disposable field, overwriting
                        // any earlier one.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(PageResult<TcmKnowledge> result) {
                        // result may be null, in which case nothing is appended.
                        boolean hasData = result != null && CollectionUtils.isNotEmpty(result.getList());
                        boolean hasOldData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                        // A page counts as successful if it brought rows or if earlier rows
                        // remain. Page 3 returning an empty list after 40 rows from pages 1 and 2
                        // gives true. An empty page 1 on an empty list gives false.
                        boolean pageSucc = hasData || hasOldData;
                        handlePageResult(result, page, pageSucc);
                        if (adapter != null) {
                            // Set on every success, including pages that bring no rows.
                            adapter.setKeyword(query);
                            if (hasData) {
                                // addData appends; only refreshData clears earlier pages.
                                adapter.addData(result.getList());
                            }
                        }
                        // the unfiltered first page is kept so resetState can restore it
                        if (query == null && page == 1) {
                            pageResult = result;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so late callbacks find a null adapter and skip their UI updates.
        binding = null;
        adapter = null;
    }

    @Override
    public void resetState() {
        super.resetState();
        if (pageResult != null) {
            // Replays the cached first page as page 1, counted as successful only if it has rows.
            // The whole adapter list is then swapped for it, dropping any search results.
            handlePageResult(pageResult, 1, CollectionUtils.isNotEmpty(pageResult.getList()));
            if (adapter != null) {
                adapter.setKeyword(null);
                adapter.setList(pageResult.getList());
            }
        } else if (adapter != null) {
            adapter.setKeyword(null);
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                adapter.setList(null);
            }
        }
    }
}
