/*
 * Shows a static natural therapy page. A flat list of PublicityDataItem entries is read from the
 * bundled natural_therapy.json asset and given directly to a PublicityData1Adapter that uses one
 * text row layout, framed by a header image view and a footer image view. Bar styling and bottom
 * padding react to the navigation bar as on the diet and fire pages.
 */
package com.ch.medicine.ui.activity.tcm_knowledge;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch.medicine.R;

import com.ch.medicine.entity.tcm_knowledge.PublicityDataItem;
import com.ch.medicine.ui.adapter.publicity_data.PublicityData1Adapter;
import com.ch.medicine.ui.weight.CustomHeadFooterView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.List;

import app.binding.RecyclerPageBinding;

import app.dialog.NavigationBarUtils;

import app.theme.JsonAssetLoader;

/**
 * 自然疗法
 */
public class NaturalTherapyActivity extends BaseViewBindingActivity<RecyclerPageBinding> {

    @Override
    public void init() {
        binding.titleBar.setBackClickListener(this::onBackClick);

        BaseQuickAdapter<PublicityDataItem, ?> publicityData1Adapter = new PublicityData1Adapter(R.layout.publicity_text_item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(publicityData1Adapter);
        publicityData1Adapter.addHeaderView(new CustomHeadFooterView(context,"1:0.938",R.drawable.natural_therapy_header));
        publicityData1Adapter.addFooterView(new CustomHeadFooterView(context,"1:0.485",R.drawable.natural_therapy_footer));
        // No flattening is needed here, because the asset is read straight into the adapter's own
        // element type, so the loaded list is passed as it is.
        List<PublicityDataItem> list = JsonAssetLoader.loadListFromAsset(context,
                PublicityDataItem.class, "natural_therapy.json");
        publicityData1Adapter.setList(list);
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
        // Each focus change resets the bottom padding: to the bar height when the navigation bar
        // shows, and to 0 otherwise.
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
