/*
 * Runs a search start screen. It reads a data type and a starting keyword from the launching
 * intent, wires up the search input, the history chips and an optional hot-keyword list, and sends
 * any chosen term on to SearchMultiTypeDataActivity. Typing passes the trimmed text to a
 * related-word fragment that lives in fragmentContainer. History is stored per category name
 * derived from dataType. Every search route (keyboard search action, label tap, history chip, hot
 * chip, suggested word) ends in doSearch, which hides the keyboard and the panel, records history
 * and then launches the results.
 */
package com.ch.medicine.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ch.medicine.R;

import com.ch.medicine.entity.search.HotKeywordBean;
import com.ch.medicine.entity.search.SearchRelateWordBean;
import com.ch.medicine.ui.adapter.search.HotSearchAdapter;
import com.ch.medicine.ui.adapter.search.SearchHistoryAdapter;
import com.ch.medicine.ui.fragment.search.SearchRelateWordFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.util.KeyboardUtils;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.selvelio.baselibrary2.base_model.weidget.EasyTextWatcher;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.List;

import app.api.HotKeywordRepository;
import app.binding.SearchPageBinding;
import cleanup.CacheTaskCleaner;
import app.dialog.DebouncedClickListener;
import app.net.BaseObserver;
import app.popup2.PopupDefaults;
import app.theme.CategoryNames;
import eventbus.PendingPost;
import app.theme.SearchHistoryStore;
import app.ui.util.CollectionUtils;
import app.ui.util.ViewUtils;

/**
 * Implements the SearchRelateWordFragment.SearchHost callbacks: setSearchVisible, setSearchText,
 * onWordSelected and onBackRequested.
 */
public class SearchStartActivity extends BaseViewBindingActivity<SearchPageBinding> implements SearchRelateWordFragment.SearchHost {
    /**
     * Falls back to 2020 when the intent has no "dataType" extra, and 2020 is the only value for
     * which hot keywords are loaded.
     */
    public int dataType;
    /**
     * Filled lazily by getRelateFragment and cleared in onDestroy.
     */
    public SearchRelateWordFragment relateFragment;
    public SearchHistoryAdapter historyAdapter;
    /**
     * Built once by getClickListener, so the label, clear icon and primaryLabel share one
     * debounced instance.
     */
    public View.OnClickListener clickListener;

    // Flag used to avoid reopening the related-suggestion panel
    // immediately after programmatically changing the search text.
    public boolean searchEnabled = true;

    @Override
    public void init() {
        dataType = getIntent().getIntExtra("dataType", 2020);
        // setText runs before the text watcher is attached, so the starting keyword is not pushed
        // to the related-word fragment.
        setKeyword(getIntent().getStringExtra("keyword"));
        initHistory();
        bindClickListeners();

        // For any other dataType the hot-keyword label and list keep whatever visibility the
        // layout gives them.
        if (2020 == dataType) {
            loadHotKeywords();
        }
    }

    public final void bindClickListeners() {
        // The back icon bypasses the debounced listener and finishes at once.
        binding.searchView.binding.leftIcon.setOnClickListener(this::onBackClick);
        binding.searchView.binding.label.setOnClickListener(getClickListener());
        binding.searchView.binding.rightIcon.setOnClickListener(getClickListener());
        binding.primaryLabel.setOnClickListener(getClickListener());
    }

    private void onBackClick(View view) {
        finish();
    }

    public final View.OnClickListener getClickListener() {
        if (clickListener != null) return clickListener;
        clickListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Matches views by reference, so only the three views bound in bindClickListeners
                // do anything here.
                if (v == binding.searchView.binding.label) {
                    searchInputText();
                } else if (v == binding.searchView.binding.rightIcon) {
                    clearSearch();
                } else if (v == binding.primaryLabel) {
                    // The keyboard is dropped first, so it is not left open behind the
                    // confirmation dialog.
                    KeyboardUtils.hideSoftInput(binding.searchView.binding.inputField);
                    showClearHistoryDialog();
                }
            }
        };
        return clickListener;
    }

    /**
     * Focuses the field and opens the keyboard, then registers the editor action and the text
     * watcher. init calls this once, and each further call would add another watcher.
     */
    public final void setKeyword(String keyword) {
        binding.searchView.binding.inputField.setText(keyword);
        binding.searchView.binding.inputField.requestFocus();
        KeyboardUtils.showSoftInput(binding.searchView.binding.inputField);
        binding.searchView.binding.inputField.setOnEditorActionListener(this::onEditorAction);

        binding.searchView.binding.inputField.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The clear icon follows the text on every change, even while searchEnabled is
                // false.
                ViewUtils.setVisibleOrGone(binding.searchView.binding.rightIcon, !TextUtils.isEmpty(s));
                // Skipped while clearSearch empties the field, so the fragment is not sent the
                // empty text.
                if (isSearchEnabled()) {
                    // Trims the text before passing it on; "  cold  " reaches applyKeyword as
                    // "cold".
                    String textString = s.toString().trim();
                    SearchRelateWordFragment relateFragment = getRelateFragment();
                    if (relateFragment != null) relateFragment.applyKeyword(textString);
                    getPlaceholder();
                }
            }
        });
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchInputText();
        }
        // Returns true only for the search action, consuming it; other actions fall through to
        // default handling.
        return (actionId == EditorInfo.IME_ACTION_SEARCH);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets CacheTaskCleaner's static listener and drops the cached references when the
        // screen is destroyed.
        CacheTaskCleaner.setListener(null);
        clickListener = null;
        relateFragment = null;
        historyAdapter = null;
        searchEnabled = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen is paused, for example when the results activity
        // opens over it.
        KeyboardUtils.hideSoftInput(binding.searchView.binding.inputField);
    }

    public final void clearSearch() {
        // The flag is lowered around setText(null) so the watcher skips applyKeyword, then raised
        // again so typing resumes feeding suggestions.
        searchEnabled = false;
        binding.searchView.binding.inputField.setText(null);
        // Clears the fragment's data first, then hides both the container and the fragment.
        hideRelateFragment();
        setSearchVisible(false);
        searchEnabled = true;
    }

    @Override
    public void setSearchVisible(boolean visible) {
        // Keeps the container visibility and the fragment's show or hide state in step.
        ViewUtils.setVisibleOrGone(binding.fragmentContainer, visible);
        showFragment(visible, (Fragment) getRelateFragment());
    }

    public final void initHistory() {
        // History is kept per category name, so each dataType has its own list, and the section is
        // shown only when that list has entries.
        List<String> list = SearchHistoryStore.getHistoryCopy(CategoryNames.getCategoryName(dataType));
        ViewUtils.setVisibleOrGone(binding.frameContainer, CollectionUtils.isNotEmpty(list));
        historyAdapter = new SearchHistoryAdapter(list);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        // Lays the chips out in wrapping rows (1 is FlexWrap.WRAP, 0 is FlexDirection.ROW).
        layoutManager.setFlexWrap(1);
        layoutManager.setFlexDirection(0);
        binding.secondaryList.setLayoutManager(layoutManager);
        binding.secondaryList.setAdapter(historyAdapter);
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        doSearch(historyAdapter.getItem(position));
    }

    public final void showClearHistoryDialog() {
        CommonHintTitleDialog dialog = new CommonHintTitleDialog(this);
        dialog.withTitle(getString(R.string.search_history_clear_title));
        dialog.withContent(getString(R.string.search_history_clear_content));
        dialog.setCallback(new CommonHintTitleDialog.Callback2() {
            @Override
            public void onConfirm(CommonHintTitleDialog dialog) {
                // Both buttons detach the callback before dismissing the dialog.
                dialog.setCallback(null);
                dialog.dismiss();
                // Confirming hides the section, wipes the stored history for this category and
                // empties the adapter.
                ViewUtils.setVisibleOrGone(binding.frameContainer, false);
                SearchHistoryStore.clearHistory(CategoryNames.getCategoryName(dataType));
                historyAdapter.setList(null);
            }

            @Override
            public void onCancel(CommonHintTitleDialog dialog) {
                dialog.setCallback(null);
                dialog.dismiss();
            }
        });
        // Ties the popup to this activity's lifecycle and lets the back key dismiss it.
        new PopupDefaults.PopupBuilder(this)
                .setLifecycle(getLifecycle())
                .setDismissOnBackPress(true)
                .applyTo(dialog)
                .show();
    }

    private boolean isSearchEnabled() {
        return searchEnabled;
    }

    // Always yields null; the result is not used.
    private PendingPost getPlaceholder() {
        return null;
    }

    /**
     * Returns the related-word fragment, looking it up once.
     */
    @SuppressWarnings("unchecked")
    public final <T> T getRelateFragment() {
        // Looked up in fragmentContainer and cached; if no fragment is found the result stays null
        // and the lookup is repeated on the next call.
        if (relateFragment == null) {
            relateFragment = (SearchRelateWordFragment) getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        }
        // Unchecked generic cast, so callers can take the result as either
        // SearchRelateWordFragment or Fragment.
        return (T) relateFragment;
    }

    public final void showFragment(boolean isShow, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isShow) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        // commit() schedules the show or hide rather than applying it immediately.
        transaction.commit();
    }

    public final void hideRelateFragment() {
        // Only clears the fragment's data; its visibility is handled by setSearchVisible.
        SearchRelateWordFragment relateFragment = getRelateFragment();
        if (relateFragment != null) {
            relateFragment.clearData();
        }
    }

    @Override
    public void setSearchText(String word) {
        // A word sent by the fragment is recorded in history; the input field is not changed.
        showRelateWords(word);
    }

    public final void showRelateWords(String newText) {
        // A null word is ignored.
        if (newText != null) {
            String categoryName = CategoryNames.getCategoryName(dataType);
            boolean flag = SearchHistoryStore.addHistory(categoryName, newText);
            // The history section and adapter are refreshed only when addHistory returns true, so
            // re-adding an entry that changes nothing leaves the list untouched.
            if (flag) {
                ViewUtils.setVisibleOrGone(binding.frameContainer, true);
                List<String> list = SearchHistoryStore.getHistoryCopy(categoryName);
                historyAdapter.setList(list);
            }
        }
    }

    @Override
    public void onWordSelected(SearchRelateWordBean detailInfo) {
        // Picking a suggestion searches its title.
        doSearch(detailInfo.getTitle());
    }

    public final void loadHotKeywords() {
        HotKeywordRepository.loadHotKeywords(this, dataType, new BaseObserver<PageResult<HotKeywordBean>>() {
            @Override
            public void onSuccess(PageResult<HotKeywordBean> data) {
                // A non-empty list shows the hot label and list; an empty result or a failure
                // hides both.
                if (CollectionUtils.isNotEmpty(data.getList())) {
                    ViewUtils.setVisibleOrGone(binding.secondaryLabel, true);
                    ViewUtils.setVisibleOrGone(binding.primaryList, true);
                    setHotKeywords(data.getList());
                } else {
                    ViewUtils.setVisibleOrGone(binding.secondaryLabel, false);
                    ViewUtils.setVisibleOrGone(binding.primaryList, false);
                }
            }

            @Override
            public void onFailure(final int code, Throwable t) {
                ViewUtils.setVisibleOrGone(binding.secondaryLabel, false);
                ViewUtils.setVisibleOrGone(binding.primaryList, false);
            }

        });
    }

    /**
     * Back requests from the fragment are ignored.
     */
    @Override
    public void onBackRequested() {

    }

    public final void setHotKeywords(List<HotKeywordBean> list) {
        HotSearchAdapter adapter = new HotSearchAdapter(list);
        // The lambda captures the typed HotSearchAdapter so onHotItemClick can read a
        // HotKeywordBean.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onHotItemClick(adapter, quickAdapter, view, position));
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexWrap(1);
        layoutManager.setFlexDirection(0);
        binding.primaryList.setLayoutManager(layoutManager);
        binding.primaryList.setAdapter(adapter);
    }

    private void onHotItemClick(HotSearchAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // Searches the bean's sentence text.
        doSearch(adapter.getItem(position).getSentence());
    }

    public final void searchInputText() {
        String trim = ViewUtils.getTrimmedText(binding.searchView.binding.inputField);
        // Input of only spaces trims to empty, so a toast is shown and no search starts.
        if (TextUtils.isEmpty(trim)) {
            showToast(getString(R.string.search_start_empty_keyword));
            return;
        }
        doSearch(trim);
    }

    public final void doSearch(String newText) {
        // Drops focus and the keyboard and hides the suggestion panel, then records history before
        // the results screen opens, so the history list is already updated on return.
        ViewUtils.clearEditFocus(binding.searchView.binding.inputField);
        KeyboardUtils.hideSoftInput(binding.searchView.binding.inputField);
        setSearchVisible(false);
        showRelateWords(newText);
        SearchMultiTypeDataActivity.start(this, dataType, newText);
    }


    /**
     * The extra keys must match those read in init; a null keyword leaves the field empty.
     */
    public static void launch(final Context context, int dataType, String keyword) {
        Intent intent = new Intent(context, SearchStartActivity.class);
        intent.putExtra("dataType", dataType);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }
}
