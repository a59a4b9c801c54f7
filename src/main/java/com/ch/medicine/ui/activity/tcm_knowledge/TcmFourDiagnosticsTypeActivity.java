/*
 * Offers four tappable layouts, and each one opens SearchTcmKnowledgeActivity with its own label
 * string and a fixed numeric id.
 */
package com.ch.medicine.ui.activity.tcm_knowledge;

import android.view.View;

import com.ch.medicine.R;

import com.dalbelia.basemodule.BaseViewBindingActivity;

import app.binding.ToolbarGridBinding;

public class TcmFourDiagnosticsTypeActivity extends BaseViewBindingActivity<ToolbarGridBinding> {

    @Override
    public void init() {
        // The order in which listeners are attached has no effect. Each layout maps to one
        // handler, and the first to fourth layouts pass ids 166 to 169 in that order.
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.secondLayout.setOnClickListener(this::onTypeTwoClick);
        binding.thirdLayout.setOnClickListener(this::onTypeThreeClick);
        binding.fourthLayout.setOnClickListener(this::onTypeFourClick);
        binding.firstLayout.setOnClickListener(this::onTypeOneClick);
    }

    private void onTypeFourClick(View view) {
        SearchTcmKnowledgeActivity.start(context, getString(R.string.four_diagnosis_palpation), 169);
    }

    private void onTypeOneClick(View view) {
        SearchTcmKnowledgeActivity.start(context, getString(R.string.four_diagnosis_inspection), 166);
    }

    private void onTypeThreeClick(View view) {
        SearchTcmKnowledgeActivity.start(context, getString(R.string.four_diagnosis_inquiry), 168);
    }

    private void onTypeTwoClick(View view) {
        SearchTcmKnowledgeActivity.start(context, getString(R.string.four_diagnosis_listening), 167);
    }

    private void onBackClick(View view) {
        finish();
    }
}
