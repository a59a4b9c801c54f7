/*
 * Hosts a knowledge search screen made of a search bar above a KnowledgeSearchFragment, which does
 * the listing. The search type and an optional starting keyword arrive as intent extras. The
 * activity keeps the current keyword and passes itself to the fragment as its KeywordProvider, so
 * the fragment can read the text through getKeyword. Submitting from the keyboard stores the new
 * keyword, then resets and refreshes the fragment. Emptying the field resets the fragment, and the
 * clear icon wipes the text.
 */
package com.ch.medicine.ui.activity.tcm_knowledge;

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

import app.ui.util.ViewUtils;
import app.ui.util.KeyboardHelper;

import app.medicine.knowledge.KnowledgeSearchFragment;

import search.KeywordProvider;

public class SearchTcmKnowledgeTyp02Activity extends BaseActivity implements KeywordProvider {

    /**
     * Inflated in createLayoutView and set to null in onDestroy, so it can only be used between
     * those two calls.
     */
    public SearchBarFragmentBinding binding;
    public KnowledgeSearchFragment fragment;
    public String keyword;

    @Override
    public int getLayoutId() {
        // No layout resource is given here; the view comes from createLayoutView through view
        // binding.
        return 0;
    }

    /**
     * The two extra keys must match the ones read in init. A missing searchType is read back there
     * as 0.
     */
    public static void start(Context context, int searchType, String keyword) {
        Intent intent = new Intent(context, SearchTcmKnowledgeTyp02Activity.class);
        intent.putExtra("searchType", searchType);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // The keyword is read before setupFragment, so it is already in place when the
        // auto-loading fragment is created and can ask for it.
        int type = getIntent().getIntExtra("searchType", 0);
        keyword = getIntent().getStringExtra("keyword");
        if (type == 3) {
            binding.titleBar.setTitle(R.string.tcm_syndrome_title);
        }
        setupFragment(type);
        setupSearchInput();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, so it does not stay up
        // over the next screen.
        KeyboardHelper.hideSoftKeyboard(activity);
    }

    @Override
    public View createLayoutView() {
        binding = SearchBarFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public final void setupFragment(int type) {
        fragment = new KnowledgeSearchFragment(type, this);
        fragment.setAutoLoad(true);
        getSupportFragmentManager().beginTransaction()
                .add(binding.fragmentContainer.getId(), fragment)
                .commit();
    }

    public final void setupSearchInput() {
        // With no keyword extra the field starts empty and the keyboard is raised for typing. With
        // a keyword, the text is filled in and the cursor is moved.
        ViewUtils.setTextAndMoveCursor(binding.searchInput, keyword);
        if (keyword == null) {
            KeyboardHelper.showSoftKeyboard(activity, binding.searchInput);
        }
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        binding.searchInput.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds text. An empty field also resets
                // the fragment, and clearSearch reaches this path by setting the text to null.
                ViewUtils.setVisibleOrGone(binding.searchIcon, !TextUtils.isEmpty(s));
                if (fragment != null && TextUtils.isEmpty(s)) {
                    fragment.resetState();
                }
            }
        });
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(ViewUtils.getTrimmedText(binding.searchInput));
        }
        // Returns true only for the search action, which consumes it. Any other editor action
        // falls through to default handling.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    public final void search(String newKeyword) {
        // Input that trims to nothing, such as only spaces, shows a toast and leaves both the
        // keyword and the results as they were.
        if (TextUtils.isEmpty(newKeyword)) {
            showToast(getString(R.string.please_input_search_content));
        } else {
            // The keyword is stored before the reset and refresh, so getKeyword already returns
            // the new text during those calls.
            this.keyword = newKeyword;
            fragment.resetState();
            fragment.refreshData();
        }
    }

    public final void bindClickListeners() {
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.searchIcon.setOnClickListener(this::onClearClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClearClick(View view) {
        clearSearch();
    }

    public final void clearSearch() {
        // Setting the text to null fires the watcher, which hides the clear icon and resets the
        // fragment. The keyboard is then shown to start a new search.
        keyword = null;
        binding.searchInput.setText(null);
        KeyboardHelper.showSoftKeyboard(activity, binding.searchInput);
    }

    @Override
    public String getKeyword() {
        return keyword;
    }
}
