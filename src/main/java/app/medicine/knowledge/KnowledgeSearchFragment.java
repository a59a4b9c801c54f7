/*
 * Searches knowledge entries by keyword and then filters the fetched list locally. Only searchType
 * 3 sends a request, and a non-empty response replaces both allItems and the adapter contents.
 * Later refreshData calls reuse allItems when it has rows, narrowing it by title with filterItems
 * instead of querying again. resetState shows the whole cached list. Every call to
 * handlePageResult receives the fixed pageResult, whose hasNextPage is false, rather than the
 * server response.
 */
package app.medicine.knowledge;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch.medicine.R;
import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge;
import com.ch.medicine.ui.activity.tcm_knowledge.SearchTcmKnowledgeActivity;
import com.ch.medicine.ui.adapter.search.CommonSearchResultAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.api.KnowledgeRepository;
import app.listing.BaseListFragment;
import app.net.BaseObserver;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.DrawableUtils;
import app.ui.util.MultiStateViewHelper;

import search.KeywordProvider;

public class KnowledgeSearchFragment extends BaseListFragment {

    public CommonSearchResultAdapter adapter;

    /**
     * Decides in loadPage whether a request is made at all.
     */
    public final int searchType;

    /**
     * Holds the last non-empty server result. It is kept across onDestroyView, so a recreated view
     * can be filled without a request.
     */
    public final List<TcmKnowledge> allItems = new ArrayList<>();
    /**
     * The same list is reused by every filterItems call, so a list it returned changes when the
     * next filter runs.
     */
    public final List<TcmKnowledge> filteredItems = new ArrayList<>();
    /**
     * Never filled with rows. It only reports to handlePageResult that no further page exists.
     */
    public final PageResult<TcmKnowledge> pageResult = new PageResult<>();

    public KnowledgeSearchFragment(int searchType, KeywordProvider keywordProvider) {
        super(keywordProvider);
        this.searchType = searchType;
        pageResult.setHasNextPage(false);
    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        setupAdapter();
    }

    public final void setupAdapter() {
        adapter = new CommonSearchResultAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TcmKnowledge item = (TcmKnowledge) this.adapter.getItem(position);
            SearchTcmKnowledgeActivity.start(context, item.getTitle(), item.getId());
        });
        adapter.setArrowIcon(DrawableUtils.getDrawable(context, R.drawable.basetools_arrow_right));

        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    public final List<TcmKnowledge> filterItems(String keyword) {
        filteredItems.clear();
        for (TcmKnowledge item : allItems) {
            // Matches a case-sensitive substring via String.contains, and entries with a null
            // title never match. With keyword "Gin", titles "Ginseng root", "ginseng" and null
            // yield only "Ginseng root". keyword must not be null, and refreshData only calls this
            // with a non-null query.
            if (item.getTitle() != null && item.getTitle().contains(keyword)) {
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }


    @Override
    public void loadPage(int page, String query) {
        super.loadPage(page, query);
        // only the keyword search type queries the server here
        if (searchType == 3) {
            // For any other searchType no request is made and no callback follows.
            KnowledgeRepository.searchKnowledgeByKeyword(this, query, buildSearchCallback(page, query));
        }
    }

    /**
     * Captures page and query, so the callback works with the values of the request that created
     * it rather than the fields' later values.
     */
    public final BaseObserver<PageResult<TcmKnowledge>> buildSearchCallback(int page, String query) {
        return new BaseObserver<PageResult<TcmKnowledge>>() {
            @Override
            public void onFailure(int i, Throwable throwable) {
                boolean hasData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                handleError(hasData, throwable);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                disposable = d;
            }

            @Override
            public void onSuccess(PageResult<TcmKnowledge> result) {
                // Success depends only on the new rows. An empty response leaves allItems and the
                // adapter untouched, so the previous results stay visible.
                boolean pageSucc = CollectionUtils.isNotEmpty(result.getList());
                // The fixed pageResult is passed instead of result, so hasNextPage false is
                // reported whatever the server returned.
                handlePageResult(pageResult, page, pageSucc);

                if (pageSucc) {
                    // The cache is replaced, not appended to, so each successful search overwrites
                    // it.
                    allItems.clear();
                    allItems.addAll(result.getList());
                    if (adapter != null) {
                        adapter.setKeyword(query);
                        adapter.setList(result.getList());
                    }
                }
            }
        };
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // With cached rows no request is made. A null query shows all of them; otherwise
        // filterItems narrows them, so query "root" keeps only titles containing "root".
        if (CollectionUtils.isNotEmpty(allItems)) {
            handlePageResult(pageResult, 1, true);
            if (adapter != null) {
                adapter.setKeyword(query);
                adapter.setList(query == null ? allItems : filterItems(query));
            }
        } else {
            // Only an empty cache triggers a fresh load.
            MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);
            loadPage(page, query);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        adapter = null;
        // allItems is kept, unlike filteredItems, so the cache outlives the view.
        filteredItems.clear();
    }

    @Override
    public void resetState() {
        super.resetState();
        // Drops the keyword and shows the full cache, which is empty if no search has succeeded
        // yet.
        if (adapter != null) {
            adapter.setKeyword(null);
            adapter.setList(allItems);
        }
    }
}
