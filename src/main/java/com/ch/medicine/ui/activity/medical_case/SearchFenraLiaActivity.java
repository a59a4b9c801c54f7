/*
 * Runs a keyword search screen. The intent's keyword and author extras seed the search input and a
 * FenraLiaFragment, which is built with this activity as its KeywordProvider and added into the
 * layout's container. Submitting the keyboard's search action stores the trimmed text as the
 * current keyword and makes the fragment reset and refresh. The clear icon drops the keyword,
 * empties the input and resets the fragment. The keyword field is the shared state, read back
 * through getKeyword.
 */
package com.ch.medicine.ui.activity.medical_case;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ch.medicine.R;

import com.selvelio.baselibrary2.base_model.weidget.EasyTextWatcher;
import com.dalbelia.basemodule.BaseActivity;

import app.binding.SearchBarFragmentBinding;
import app.listing.FenraLiaFragment;
import app.ui.util.KeyboardHelper;
import app.ui.util.ViewUtils;

import search.KeywordProvider;

/**
 * Search screen that hosts a FenraLiaFragment and exposes the current search text to it through
 * getKeyword.
 */
public class SearchFenraLiaActivity extends BaseActivity implements KeywordProvider {
    public SearchBarFragmentBinding binding;
    public FenraLiaFragment fragment;
    public String keyword;

    /**
     * Either extra may be null. init uses their absence to decide whether the list loads at once
     * and whether the keyboard opens.
     */
    public static void launch(Context context, String author, String keyword) {
        Intent intent = new Intent(context, SearchFenraLiaActivity.class);
        intent.putExtra("author", author);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    /**
     * Reads binding.fragmentContainer, so it needs the binding from createLayoutView, and
     * this.keyword must be assigned first, as init does. The author value goes to the fragment's
     * setKeyword. Auto-loading is on when author or the keyword extra is present: launched with
     * only a keyword it is on, and launched with neither it is off.
     */
    public final void addSearchFragment(String author) {
        fragment = new FenraLiaFragment(this);
        fragment.setKeyword(author);
        fragment.setAutoLoad(author != null || this.keyword != null);
        getSupportFragmentManager().beginTransaction()
                .add(binding.fragmentContainer.getId(), fragment)
                .commit();
    }

    @Override
    public void init() {
        keyword = getIntent().getStringExtra("keyword");
        String author = getIntent().getStringExtra("author");
        addSearchFragment(author);
        bindSearchInput();
        bindListeners();
        // With no starting query the keyboard opens so the user can type one at once.
        if (this.keyword == null && author == null) {
            KeyboardHelper.showSoftKeyboard(activity, binding.searchInput);
        }
    }

    /**
     * Empty or null text only shows a toast and leaves the previous keyword and results in place.
     */
    public final void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showToast(getString(R.string.please_input_search_content));
        } else {
            this.keyword = keyword;
            fragment.resetState();
            fragment.refreshData();
        }
    }

    public final void clearSearch() {
        this.keyword = null;
        binding.searchInput.setText(null);
        fragment.resetState();
        KeyboardHelper.showSoftKeyboard(activity, binding.searchInput);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so neither the binding nor the fragment is held past
        // destruction.
        binding = null;
        fragment = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardHelper.hideSoftKeyboard(activity); // Hide keyboard
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createLayoutView() {
        binding = SearchBarFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public final void bindSearchInput() {
        binding.searchInput.setHint(R.string.search_fenralia_hint);
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.searchInput.addTextChangedListener(new EasyTextWatcher() { // clear button only shown while there is input
            @Override
            public void afterTextChanged(Editable s) {
                ViewUtils.setVisibleOrGone(binding.searchIcon, !TextUtils.isEmpty(s));
            }
        });
        ViewUtils.setTextAndMoveCursor(binding.searchInput, keyword);
    }

    /**
     * Returns true only for the search action, marking it handled. Other actions return false and
     * keep their default handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(ViewUtils.getTrimmedText(binding.searchInput));
        }
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    private void onClearClick(View v) {
        clearSearch();
    }


    public final void bindListeners() {
        binding.titleBar.setBackClickListener(v -> onBackClick(v));
        binding.searchIcon.setOnClickListener(v -> onClearClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Returns null before any keyword is set and again after clearSearch.
     */
    @Override
    public String getKeyword() {
        return keyword;
    }
}
