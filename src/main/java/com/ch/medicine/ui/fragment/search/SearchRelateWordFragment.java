/*
 * Shows keyword suggestions under a search box and reports the user's choice to the host activity.
 * applyKeyword resets the list, then loads related words for a non-empty keyword and tells the
 * host whether any came back. A tap on a row clears the panel and hands the word's title and bean
 * to the host. The fields relateWords, adapter and request are shared by every method, and
 * initView must run first because clearData uses adapter without a null check. Each host call goes
 * through an instanceof SearchHost test, so an activity that does not implement it gets no
 * callbacks.
 */
package com.ch.medicine.ui.fragment.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseBindingFragment;

import com.ch.medicine.entity.search.SearchRelateWordBean;
import com.ch.medicine.ui.adapter.search.SearchRelateWordAdapter;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.binding.RefreshListBinding4;

import app.api.HotKeywordRepository;
import app.net.BaseObserver;
import app.ui.util.CollectionUtils;
import app.ui.util.KeyboardHelper;
import app.ui.util.RefreshHelper;

import app.theme.RecyclerDividers;

public class SearchRelateWordFragment extends BaseBindingFragment<RefreshListBinding4> {

    /**
     * Holds the list from the latest answer. The adapter gets a copy of it, so clearing this list
     * in clearData or onDestroyView leaves the shown rows unchanged.
     */
    public List<SearchRelateWordBean> relateWords;
    public SearchRelateWordAdapter adapter;
    /**
     * Subscription of the latest lookup, stored in onSubscribe so that clearData can dispose it
     * before a new keyword or a tap.
     */
    public Disposable request;

    public interface SearchHost {
        void setSearchVisible(boolean show);

        void onBackRequested();

        void setSearchText(String word);

        void onWordSelected(SearchRelateWordBean word);
    }

    /**
     * The keyword is set after clearData, because clearData resets the adapter keyword to null.
     */
    public void resetAdapter(String word) {
        clearData();
        adapter.setKeyword(word);
    }

    /**
     * Asks for the words related to the typed keyword (clearData first drops the request of an
     * earlier keyword, so its late answer cannot show). The host shows the panel only when words
     * arrive, and an empty keyword just hides it.
     */
    public void applyKeyword(String word) {
        resetAdapter(word);
        if (TextUtils.isEmpty(word)) {
            if (activity instanceof SearchHost) ((SearchHost) activity).setSearchVisible(false);
            return;
        }
        HotKeywordRepository.loadRelateWords(this, word, new BaseObserver<PageResult<SearchRelateWordBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                request = disposable;
            }

            @Override
            public void onSuccess(PageResult<SearchRelateWordBean> data) {
                relateWords = data.getList();
                // found is false when the adapter is gone or the answer is null or empty, and the
                // host then hides the panel.
                boolean found = adapter != null && CollectionUtils.isNotEmpty(relateWords);
                if (found) adapter.setList(new ArrayList<>(relateWords));
                if (activity instanceof SearchHost) ((SearchHost) activity).setSearchVisible(found);
            }

            // Without an answer no suggestions show; typing and searching go on as before.
            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
    }

    @Override
    public void initView(View view) {
        initTitle();
        initRecycler();
    }

    /**
     * Must run before applyKeyword, clearData or handleRelatedWordClick, which all use adapter
     * directly.
     */
    public final void initRecycler() {
        adapter = new SearchRelateWordAdapter();
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                handleRelatedWordClick(position)
        );

        RecyclerDividers.addDefaultDivider(binding.recyclerView);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

    }

    public final void initTitle() {
        // The refresh listener calls the host's onBackRequested.
        RefreshHelper.setupRefreshLayout(binding.refreshLayout, event -> {
            if (activity instanceof SearchHost) {
                ((SearchHost) activity).onBackRequested();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped after super, and the last words are cleared so a later view
        // starts empty.
        binding = null;
        if (relateWords != null) relateWords.clear();
    }

    public final void handleRelatedWordClick(int position) {
        // The item is read before clearData, because clearData empties the adapter's rows and
        // getItem(position) would no longer find it.
        SearchRelateWordBean word = adapter.getItem(position);
        clearData();
        if (activity instanceof SearchHost) {
            // The keyboard is hidden before the host is told, and the text is set before
            // onWordSelected receives the bean.
            KeyboardHelper.hideSoftKeyboard(activity);
            ((SearchHost) activity).setSearchVisible(false);
            ((SearchHost) activity).setSearchText(word.getTitle());
            ((SearchHost) activity).onWordSelected(word);
        }
    }

    public void clearData() {
        if (request != null) request.dispose();
        if (relateWords != null) relateWords.clear();
        adapter.setKeyword(null);
        // setList(null) runs only when rows exist, so an empty adapter is not reset again.
        if (CollectionUtils.isNotEmpty(adapter.getData()))
            adapter.setList(null);
    }


}
