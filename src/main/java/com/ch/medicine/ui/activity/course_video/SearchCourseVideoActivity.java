/*
 * A search screen for course videos: it hosts a CourseVideoSearchFragment and passes the typed
 * keyword to it. The fragment is built with this activity, a KeywordProvider, so it can read the
 * current term through getKeyword. init creates the fragment before the input and click handlers
 * that use it. A search stores the keyword, then resets and refreshes the fragment, while clearing
 * resets the fragment without loading.
 */
package com.ch.medicine.ui.activity.course_video;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ch.medicine.R;
import com.selvelio.baselibrary2.base_model.weidget.EasyTextWatcher;
import com.dalbelia.basemodule.BaseActivity;

import app.listing.CourseVideoSearchFragment;

import app.binding.SearchFragmentBinding;

import app.ui.util.ViewUtils;
import app.ui.util.KeyboardHelper;

import search.KeywordProvider;

public class SearchCourseVideoActivity extends BaseActivity implements KeywordProvider {
    public SearchFragmentBinding binding;
    public CourseVideoSearchFragment fragment;

    /**
     * Null until a non-empty search succeeds; clearSearch sets it back to null.
     */
    public String keyword;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createLayoutView() {
        // The view comes from this binding, which is why getLayoutId returns 0.
        binding = SearchFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void init() {
        initFragment();
        setupSearchInput();
        initClickListeners();
    }

    @Override
    public void onPause() {
        super.onPause();

        KeyboardHelper.hideSoftKeyboard(activity);
    }

    public final void initFragment() {
        fragment = new CourseVideoSearchFragment(this);
        // Auto-load is off, so no results are fetched until the first search.
        fragment.setAutoLoad(false);

        getSupportFragmentManager().beginTransaction()
                .add(binding.fragmentContainer.getId(), fragment)
                .commit();
    }

    public final void setupSearchInput() {
        // keyword is null on every fresh launch, so the keyboard opens immediately.
        if (keyword == null) {
            KeyboardHelper.showSoftKeyboard(activity, binding.searchView.binding.inputField);
        }

        binding.searchView.binding.inputField.setOnEditorActionListener(this::onEditorAction);
        binding.searchView.binding.inputField.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field has text.
                ViewUtils.setVisibleOrGone(binding.searchView.binding.rightIcon, !TextUtils.isEmpty(s));
            }
        });
        ViewUtils.setTextAndMoveCursor(binding.searchView.binding.inputField, keyword);
    }

    public final void initClickListeners() {
        binding.searchView.binding.leftIcon.setOnClickListener(this::onBackClick);
        binding.searchView.binding.rightIcon.setOnClickListener(this::onClearClick);
        binding.searchView.binding.label.setOnClickListener(this::onSearchClick);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = ViewUtils.getTrimmedText(binding.searchView.binding.inputField);
            search(keyword);
        }
        // Only the search action is consumed; other IME actions keep their default handling.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onClearClick(View v) {
        clearSearch();
    }

    private void onSearchClick(View v) {
        String keyword = ViewUtils.getTrimmedText(binding.searchView.binding.inputField);
        search(keyword);
    }

    public final void clearSearch() {
        keyword = null;

        binding.searchView.binding.inputField.setText(null);
        // The fragment is reset without a refresh, leaving results empty until the next search.
        fragment.resetState();

        KeyboardHelper.showSoftKeyboard(activity, binding.searchView.binding.inputField);
    }

    public final void search(String keyword) {
        // Null or empty text shows a toast and keeps the previous keyword and results.
        if (TextUtils.isEmpty(keyword)) {
            showToast(getString(R.string.please_enter_search_keyword));
            return;
        }

        // The field is set before the refresh so that the fragment's reload sees the new term
        // through getKeyword.
        this.keyword = keyword;
        fragment.resetState();
        fragment.refreshData();
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

}
