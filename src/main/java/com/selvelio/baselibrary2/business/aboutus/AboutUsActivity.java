/*
 * Shows the app version on the about screen and wires up its taps. init first writes the version
 * text, then attaches the listeners. The title bar closes the screen, and two buttons open
 * AgreementActivity on the user agreement or the privacy policy. The last button opens the
 * configured website in a browser.
 */
package com.selvelio.baselibrary2.business.aboutus;

import android.view.View;

import app.binding2.ActivityAboutBinding;
import app.ui.util.ListUtils;

import config.ContactConfig;

import com.selvelio.baselibrary2.business.agreement.AgreementActivity;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.LazyUtils;

public class AboutUsActivity extends BaseViewBindingActivity<ActivityAboutBinding> {


    @Override   
    public void init() {
        showVersion();
        bindClickListeners();
    }


    public final void showVersion() {
        // Prefixes the version name, so a version name of 1.2 is shown as v.1.2.
        String versionName = "v." + ListUtils.getVersionName(this);
        binding.tvVersionName.setText(versionName);
    }


    public final void bindClickListeners() {
        // The whole title bar view acts as the back button, not only an icon inside it.
        binding.titleBarView.setOnClickListener(this::onBackClick);
        binding.tvUserAgreementBtn.setOnClickListener(this::onUserAgreementClick);
        binding.tvPrivacyPolicyBtn.setOnClickListener(this::onPrivacyPolicyClick);
        binding.btBah.setOnClickListener(this::onWebsiteClick);
    }


    private void onBackClick(View v) {
        finish();
    }


    private void onUserAgreementClick(View v) {
        // true selects the user agreement page, and false in the next handler selects the privacy
        // policy.
        AgreementActivity.start(context, true);
    }


    private void onPrivacyPolicyClick(View v) {
        AgreementActivity.start(context, false);
    }


    private void onWebsiteClick(View v) {
        LazyUtils.openUrlToWeb(context, ContactConfig.websiteUrl);
    }
}
