/*
 * Hosts a MindMapSearchFragment that reads the query back through getKeyword, so the keyword field
 * is the state shared between the input box and the list. init adds the fragment first, then wires
 * the input and the buttons. search accepts only non-empty trimmed text, stores it, then resets
 * and refreshes the fragment. clearSearch nulls the keyword and resets the fragment without
 * refreshing it.
 */
package com.ch.medicine.ui.activity.mind_map;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ch.medicine.R;

import com.selvelio.baselibrary2.base_model.weidget.EasyTextWatcher;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import app.binding.SearchFragmentBinding;
import app.listing.MindMapSearchFragment;
import search.KeywordProvider;
import app.ui.util.KeyboardHelper;
import app.ui.util.ViewUtils;

/**
 * 思维导图搜索页
 * <p>
 * 支持关键词输入、搜索、清空重置。
 * 通过 {@link KeywordProvider#getKeyword()} 将搜索关键词
 * 提供给内部的 {@code MindMapSearchFragment}。
 */
public class MindMapSearchActivity extends BaseViewBindingActivity<SearchFragmentBinding>
        implements KeywordProvider {

    /**
     * Null until the first valid search and again after clearing; the fragment reads it through
     * getKeyword.
     */
    public String keyword;

    public MindMapSearchFragment searchFragment;

    /**
     * 添加列表 Fragment 并提交事务
     */
    public final void addSearchFragment() {
        searchFragment = new MindMapSearchFragment(this);
        // Auto loading is off. The list here loads when search() calls refreshData after setting the
        // keyword.
        searchFragment.setAutoLoad(false);
        getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), searchFragment).commit();
    }

    @Override
    public void init() {
        addSearchFragment();
        bindSearchInput();
        bindListeners();
    }

    /**
     * 配置搜索输入框交互
     * <p>
     * 绑定键盘搜索按钮和输入变化监听，控制清空按钮显隐。
     */
    public final void bindSearchInput() {
        // The keyword is null on a fresh start, so the keyboard opens for immediate typing.
        if (keyword == null) {
            KeyboardHelper.showSoftKeyboard(activity, binding.searchView.binding.inputField);
        }
        binding.searchView.binding.inputField.setOnEditorActionListener(this::onEditorAction);
        binding.searchView.binding.inputField.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 输入非空时显示清空按钮
                ViewUtils.setVisibleOrGone(binding.searchView.binding.rightIcon, !TextUtils.isEmpty(s));
            }
        });
        // Copies the keyword into the box, which does nothing visible while it is still null.
        ViewUtils.setTextAndMoveCursor(binding.searchView.binding.inputField, keyword);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(ViewUtils.getTrimmedText(binding.searchView.binding.inputField));
        }
        // Returns true only for the search action, which consumes it; other editor actions go to
        // the default handling.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    public final void bindListeners() {
        binding.searchView.binding.leftIcon.setOnClickListener(this::onBackClick);
        binding.searchView.binding.rightIcon.setOnClickListener(this::onClearClick);
        binding.searchView.binding.label.setOnClickListener(this::onSearchClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onClearClick(View v) {
        clearSearch();
    }

    private void onSearchClick(View v) {
        search(ViewUtils.getTrimmedText(binding.searchView.binding.inputField));
    }

    /**
     * 执行搜索
     * <p>
     * 空关键词弹 Toast 提示，有效关键词重置 Fragment 状态后刷新列表。
     */
    public final void search(String keyword) {
        // Text made only of spaces becomes empty after trimming, so it gets the toast too.
        if (TextUtils.isEmpty(keyword)) {
            showToast(getString(R.string.please_input_search_content));
            return;
        }
        // Stored before resetState and refreshData, so the fragment's getKeyword already returns
        // the new query.
        this.keyword = keyword;
        searchFragment.resetState();
        searchFragment.refreshData();
    }

    /**
     * 清空搜索，重置关键词为 null 并唤起键盘
     */
    public final void clearSearch() {
        keyword = null;
        // Clearing the text also triggers afterTextChanged, which hides the clear icon.
        binding.searchView.binding.inputField.setText(null);
        searchFragment.resetState();
        KeyboardHelper.showSoftKeyboard(activity, binding.searchView.binding.inputField);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the page leaves the foreground.
        KeyboardHelper.hideSoftKeyboard(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }
}
