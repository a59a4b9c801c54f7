/*
 * Shows a static fire therapy page from the bundled fire_therapy.json asset. The groups are
 * flattened into one list of group rows followed by their items, and that list goes to a
 * PublicityData2Adapter built with a title layout and a content layout, placed between a header
 * image view and a footer image view. Bar styling and bottom padding follow the same navigation
 * bar checks as the diet page.
 */
package com.ch.medicine.ui.activity.tcm_knowledge;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch.medicine.R;

import com.ch.medicine.entity.tcm_knowledge.PublicityDataTypeItem;
import com.ch.medicine.ui.adapter.publicity_data.PublicityData2Adapter;
import com.ch.medicine.ui.weight.CustomHeadFooterView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.EventQueue;

import app.dialog.NavigationBarUtils;

import app.theme.JsonAssetLoader;

import app.ui.util.CollectionUtils;

/**
 * 火疗
 */
public class FireTherapyActivity extends BaseViewBindingActivity<EventQueue> {

    @Override
    public void init() {
        binding.titleBar.setBackClickListener(this::onBackClick);

        // Two row layouts are passed, and the flattened list below holds two element kinds: group
        // entries and their items.
        BaseQuickAdapter publicityData2Adapter = new PublicityData2Adapter(R.layout.publicity_title_item, R.layout.publicity_content_item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(publicityData2Adapter);
        publicityData2Adapter.addHeaderView(new CustomHeadFooterView(context,"1:0.917",R.drawable.fire_therapy_header));
        publicityData2Adapter.addFooterView(new CustomHeadFooterView(context,"1:0.418",R.drawable.fire_therapy_footer));
        List<PublicityDataTypeItem> list = JsonAssetLoader.loadListFromAsset(context,
                PublicityDataTypeItem.class, "fire_therapy.json");
        // Flatten groups: group header followed by its items
        List<Object> myList = new ArrayList<>();
        // Unlike the diet page, no image entries are inserted. A group with three items yields
        // four rows, and a group with empty or null data yields one.
        for (PublicityDataTypeItem item : list) {
            myList.add(item);
            if (CollectionUtils.isNotEmpty(item.getData())) {
                myList.addAll(item.getData());
            }
        }
        publicityData2Adapter.setList(myList);
    }

    @Override
    public void setLightStatusBar() {
        if (NavigationBarUtils.hasNavigationBar(BaseApplication.getInstance())) {
            setStatusAndNavigationBar(true, -1);
        } else {
            setStatusAndNavigationBar(true, 0);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This is re-evaluated on each focus change, so the root's bottom padding equals the
        // navigation bar height while the bar shows and drops to 0 when it hides.
        if (NavigationBarUtils.isNavigationBarShowing(this)) {
            int navigationBarHeight = NavigationBarUtils.getNavigationBarHeight(this);
            binding.getRoot().setPadding(0, 0, 0, navigationBarHeight);
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }


    private void onBackClick(View v) {
        finish();
    }

}
