/*
 * Shows a static diet therapy page. init loads grouped entries from the bundled diet_therapy.json
 * asset, flattens them into one mixed list, and hands that list to a PublicityData3Adapter framed
 * by a header image view and a footer image view. The status and navigation bar styling depends on
 * whether the device has a navigation bar. Each window focus change recomputes the bottom padding
 * of the root view.
 */
package com.ch.medicine.ui.activity.tcm_knowledge;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch.medicine.R;

import com.ch.medicine.entity.tcm_knowledge.PublicityDataTypeItem;
import com.ch.medicine.ui.adapter.publicity_data.PublicityData3Adapter;
import com.ch.medicine.ui.weight.CustomHeadFooterView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.RecyclerTitleBinding;

import app.ui.util.CollectionUtils;

import app.dialog.NavigationBarUtils;

import app.theme.JsonAssetLoader;

/**
 * 饮食疗法
 */
public class DietTherapyActivity extends BaseViewBindingActivity<RecyclerTitleBinding> {

    @Override
    public void init() {
        binding.titleBar.setBackClickListener(this::onBackClick);

        BaseQuickAdapter publicityData3Adapter = new PublicityData3Adapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(publicityData3Adapter);
        // The header and footer are attached before setList, each with its own ratio string and
        // drawable, and they sit outside the data list.
        publicityData3Adapter.addHeaderView(new CustomHeadFooterView(context,"1:0.965",R.drawable.diet_therapy_header));
        publicityData3Adapter.addFooterView(new CustomHeadFooterView(context,"1:0.493",R.drawable.diet_therapy_footer));
        List<PublicityDataTypeItem> list = JsonAssetLoader.loadListFromAsset(context,
                PublicityDataTypeItem.class, "diet_therapy.json");
        // Flatten groups: group header, then each item, then its image if present
        List<Object> myLIst = new ArrayList<>();
        // The flattened list mixes three kinds of element, so the adapter must tell rows apart by
        // type. A group with items A (with an image) and B (without one) becomes group, A, A's
        // image id, B, which is four entries. A group with null or empty data adds only its own
        // row.
        for (PublicityDataTypeItem item : list) {
            myLIst.add(item);
            List<PublicityDataTypeItem.Item> listItem = item.getData();
            if (CollectionUtils.isNotEmpty(listItem)) {
                for (PublicityDataTypeItem.Item item2 : listItem) {
                    myLIst.add(item2);
                    if (item2.getImgResId() != null) {
                        myLIst.add(item2.getImgResId());
                    }
                }
            }
        }
        publicityData3Adapter.setList(myLIst);
    }

    @Override
    public void setLightStatusBar() {
        // The first argument is true in both branches; only the second value changes, -1 when a
        // navigation bar exists and 0 otherwise.
        if (NavigationBarUtils.hasNavigationBar(BaseApplication.getInstance())) {
            setStatusAndNavigationBar(true, -1);
        } else {
            setStatusAndNavigationBar(true, 0);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus change, so the bottom padding follows the bar as it appears or
        // disappears. The reset to 0 clears an inset left from an earlier check.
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
