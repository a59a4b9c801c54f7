/*
 * Hosts a knowledge search screen, with a KnowledgeListFragment for the type id from the intent
 * placed under a search bar; the activity itself serves as the fragment's KeywordProvider.
 * Submitting non-empty text through the keyboard's search action stores it as keyword, then resets
 * and reloads the fragment. Clearing the text resets the fragment and hides the clear icon. start
 * supplies the title and type id extras that init reads.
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
import com.dalbelia.basemodule.BaseViewBindingActivity;

import app.binding.SearchBarFragmentBinding;

import app.ui.util.KeyboardHelper;
import app.ui.util.ViewUtils;

import app.medicine.knowledge.KnowledgeListFragment;

import search.KeywordProvider;

/**
 * 中医知识搜索
 */
public class SearchTcmKnowledgeActivity extends BaseViewBindingActivity<SearchBarFragmentBinding> implements KeywordProvider {

    public KnowledgeListFragment fragment;
    /**
     * Null until a search is submitted, and set back to null by clearSearch; getKeyword hands the
     * current value to the fragment.
     */
    public String keyword;

    @Override
    public void init() {
        String title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is absent, as happens when the activity is launched without
        // start.
        int tcmKnowledgeTypeId = getIntent().getIntExtra("tcmKnowledgeTypeId", 0);

        binding.titleBar.setTitle(title);
        // The fragment is created before the input listeners are set, because afterTextChanged and
        // search both call into it and search uses it directly.
        initFragment(tcmKnowledgeTypeId);
        initSearchInput();
        initListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardHelper.hideSoftKeyboard(activity);
    }

    public final void initFragment(int tcmKnowledgeTypeId) {
        fragment = new KnowledgeListFragment(this, tcmKnowledgeTypeId);
        fragment.setAutoLoad(true);
        getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), fragment).commit();
    }

    public final void initSearchInput() {
        ViewUtils.setTextAndMoveCursor(binding.searchInput, keyword);
        // keyword is still null on the first init, so the soft keyboard opens at once.
        if (keyword == null) {
            KeyboardHelper.showSoftKeyboard(activity, binding.searchInput);
        }

        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        binding.searchInput.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // searchIcon doubles as the clear button: it shows only while the field has text,
                // and a click on it runs clearSearch.
                ViewUtils.setVisibleOrGone(binding.searchIcon, !TextUtils.isEmpty(s));
                if (fragment != null && TextUtils.isEmpty(s)) {
                    fragment.resetState();
                }
            }
        });
    }

    public final void initListeners() {
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.searchIcon.setOnClickListener(this::onClearClick);
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    public final void search(String s) {
        // The text is trimmed before it arrives here, so input made only of spaces counts as empty
        // and shows the toast.
        if (TextUtils.isEmpty(s)) {
            showToast(getString(R.string.please_input_search_content));
        } else {
            keyword = s;
            fragment.resetState();
            fragment.refreshData();
        }
    }

    public final void clearSearch() {
        keyword = null;
        // Setting null text fires afterTextChanged with empty text, which hides the icon and
        // resets the fragment.
        binding.searchInput.setText(null);
        KeyboardHelper.showSoftKeyboard(activity, binding.searchInput);
    }

    private void onBackClick(View v) {
        finish();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(ViewUtils.getTrimmedText(binding.searchInput));
        }
        // Returns true only for the search action, so other IME actions keep their default
        // handling.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    private void onClearClick(View v) {
        clearSearch();
    }

    public static void start(Context context, String title, int tcmKnowledgeTypeId) {
        Intent starter = new Intent(context, SearchTcmKnowledgeActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("tcmKnowledgeTypeId", tcmKnowledgeTypeId);
        context.startActivity(starter);
    }

}
