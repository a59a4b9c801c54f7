/*
 * Prescription search screen: one PrescriptionSearchFragment sits under a search bar and is given
 * this activity, through which it can read the current keyword via getKeyword. init reads the
 * optional keyword extra first, because the fragment's auto-load flag and the keyboard behaviour
 * both depend on it. A keyboard search trims the input, stores it as the keyword, then resets and
 * refreshes the fragment; clearing empties keyword and input and resets the fragment without
 * reloading. Every handler relies on binding, which createLayoutView assigns.
 */
package com.ch.medicine.ui.activity.prescription;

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

import app.listing.PrescriptionSearchFragment;

import app.binding.SearchBarFragmentBinding;

import app.ui.util.ViewUtils;
import app.ui.util.KeyboardHelper;

import search.KeywordProvider;

public class SearchPrescriptionActivity extends BaseActivity implements KeywordProvider {
    public PrescriptionSearchFragment f;

    // keyword
    public String keyword;

    // Ui Binding
    public SearchBarFragmentBinding binding;

    // Intent
    public static void start(Context context, String keyword) {
        var intent = new Intent(context, SearchPrescriptionActivity.class);
        // A null keyword is stored as a null extra, so init reads it back as null.
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    // 关闭搜索页
    private void onBackClicked(View v) {
        finish();
    }

    // 键盘完成
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(ViewUtils.getTrimmedText(binding.searchInput));
        }
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    // 点击清空
    private void onClearClicked(View v) {
        clearSearch();
    }

    @Override
    public void init() {
        keyword = getIntent().getStringExtra("keyword");
        addSearchFragment();
        setupSearchInput();
        setupClicks();
    }

    // 添加结果页面
    public final void addSearchFragment() {
        f = new PrescriptionSearchFragment(this);
        // Example: opened from the prescription tabs with a null keyword, auto-load is off and the
        // list stays idle until the first search.
        f.setAutoLoad(keyword != null);
        getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), f).commit();
    }

    // 搜索
    public final void performSearch(String key) {
        // isEmpty catches both null and an empty string; since the text was trimmed, an input of
        // only spaces also gets the toast.
        if (TextUtils.isEmpty(key)) {
            showToast(getString(R.string.please_enter_a_search_keyword));
        } else {
            // Stored before refreshData so the fragment sees the new value when it asks
            // getKeyword.
            keyword = key;
            f.resetState();
            f.refreshData();
        }
    }

    // 清空输入框
    public final void clearSearch() {
        // Keyword and results are reset but nothing is reloaded; the keyboard is raised for the
        // next entry.
        keyword = null;
        binding.searchInput.setText(null);
        f.resetState();
        KeyboardHelper.showSoftKeyboard(activity, binding.searchInput);
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardHelper.hideSoftKeyboard(activity);
    }

    // 页面布局
    @Override
    public View createLayoutView() {
        binding = SearchBarFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    // 搜索输入框
    public final void setupSearchInput() {
        // 设置搜索提示
        binding.searchInput.setHint(R.string.please_enter_the_prescription_name);
        if (keyword == null) {
            // 弹起键盘
            KeyboardHelper.showSoftKeyboard(activity, binding.searchInput);
        }
        // 绑定搜索按钮事件
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        // 根据内容显示或隐藏按钮
        binding.searchInput.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The search icon acts as the clear button, so it shows only while there is text;
                // this watcher is added before the initial keyword is set, so a screen opened with
                // a keyword shows the icon at once.
                ViewUtils.setVisibleOrGone(binding.searchIcon, !TextUtils.isEmpty(s));
            }
        });
        // 设置初始keyword
        ViewUtils.setTextAndMoveCursor(binding.searchInput, keyword);
    }

    // 设置点击
    public final void setupClicks() {
        binding.titleBar.setBackClickListener(this::onBackClicked);
        binding.searchIcon.setOnClickListener(this::onClearClicked);
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public int getDataType() {
        return 0;
    }
}
