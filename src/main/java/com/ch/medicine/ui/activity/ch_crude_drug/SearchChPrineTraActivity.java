/*
 * Search screen that hosts a PrineTraSearchFragment, which reads the query back through getKeyword
 * as a KeywordProvider. init reads any keyword passed by start, adds the fragment, fills the input
 * and wires the icons, in that order. A search from the keyboard action or the label stores the
 * trimmed text and tells the fragment to reset and reload. Clear empties the query and the
 * fragment.
 */
package com.ch.medicine.ui.activity.ch_crude_drug;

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

import app.listing.PrineTraSearchFragment;

import app.binding.SearchFragmentBinding;

import app.ui.util.ViewUtils;
import app.ui.util.KeyboardHelper;

import search.KeywordProvider;

public class SearchChPrineTraActivity extends BaseActivity implements KeywordProvider {
    /**
     * The query the fragment reads through getKeyword. It is set from the intent or by a non-empty
     * performSearch, and set back to null by clearSearch.
     */
    public String keyword;
    public SearchFragmentBinding binding;
    public PrineTraSearchFragment searchFragment;

    /**
     * Returns true only for the IME search action, so other editor actions keep their default
     * handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(ViewUtils.getTrimmedText(binding.searchView.binding.inputField));
        }

        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    @SuppressWarnings("unused")
    private void onBackClicked(View v) {
        finish();
    }

    @SuppressWarnings("unused")
    private void onClearClicked(View v) {
        clearSearch();
    }

    @SuppressWarnings("unused")
    private void onSearchButtonClicked(View v) {
        performSearch(ViewUtils.getTrimmedText(binding.searchView.binding.inputField));
    }

    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, SearchChPrineTraActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public View createLayoutView() {
        binding = SearchFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public final void setupFragment() {
        searchFragment = new PrineTraSearchFragment(this);
        // Auto load is on only for a passed keyword; with it off, the fragment fetches nothing
        // until performSearch calls refreshData.
        searchFragment.setAutoLoad(!TextUtils.isEmpty(keyword));
        getSupportFragmentManager()
                .beginTransaction()
                .add(binding.fragmentContainer.getId(), searchFragment)
                .commit();
    }

    public final void setupClickListeners() {
        binding.searchView.binding.leftIcon.setOnClickListener(this::onBackClicked);
        binding.searchView.binding.rightIcon.setOnClickListener(this::onClearClicked);
        binding.searchView.binding.label.setOnClickListener(this::onSearchButtonClicked);
    }

    public final void setupSearchInput() {
        if (keyword == null) {
            KeyboardHelper.showSoftKeyboard(activity, binding.searchView.binding.inputField);
        }

        binding.searchView.binding.inputField.setOnEditorActionListener(this::onEditorAction);

        binding.searchView.binding.inputField.addTextChangedListener(
                new EasyTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The clear icon is shown only while the input holds text.
                        ViewUtils.setVisibleOrGone(
                                binding.searchView.binding.rightIcon, !TextUtils.isEmpty(s));
                    }
                });

        // Puts the passed keyword into the input with the cursor at its end.
        ViewUtils.setTextAndMoveCursor(binding.searchView.binding.inputField, keyword);
    }

    public final void clearSearch() {
        // Set to null before resetState, so the fragment reads no query from getKeyword while it
        // clears.
        keyword = null;
        binding.searchView.binding.inputField.setText(null);
        searchFragment.resetState();
        KeyboardHelper.showSoftKeyboard(activity, binding.searchView.binding.inputField);
    }

    /**
     * Empty input only shows a toast and keeps the previous keyword. Otherwise the keyword is
     * stored before resetState and refreshData, so the fragment loads with the new query.
     */
    public final void performSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showToast(getString(R.string.please_input_search_content));
        } else {
            this.keyword = keyword;
            searchFragment.resetState();
            searchFragment.refreshData();
        }
    }

    @Override
    public int getLayoutId() {
        // The view comes from createLayoutView through the binding, and 0 is returned here.
        return 0;
    }

    @Override
    public void init() {
        // Read before setupFragment, because the fragment's auto load depends on it.
        keyword = getIntent().getStringExtra("keyword");
        setupFragment();
        setupSearchInput();
        setupClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // References are dropped once the activity is destroyed.
        searchFragment = null;
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyboardHelper.hideSoftKeyboard(activity);
    }

    @Override
    public String getKeyword() {
        return keyword;
    }
}
