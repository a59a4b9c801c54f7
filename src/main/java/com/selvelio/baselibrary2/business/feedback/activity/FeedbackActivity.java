/*
 * Feedback screen: init sets up the back button, shows the configured WeChat id and phone number,
 * and hands their buttons to ContactService. Submitting trims both inputs and rejects empty
 * content with a toast. Otherwise it sends content and contact as a map through FeedbackApi and
 * shows a loading message until the observer reports back. Success shows a thanks toast and closes
 * the screen; failure shows the error's message.
 */
package com.selvelio.baselibrary2.business.feedback.activity;

import android.text.TextUtils;
import android.view.View;

import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.HashMap;
import java.util.Map;

import app.api.ConfigRequests;
import app.binding2.FeedbackBinding;
import app.feedback.FeedbackApi;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.support.contact.ContactService;
import config.ContactConfig;

/**
 * 意见反馈：填写反馈内容和联系方式后提交，也可通过微信或电话联系客服。
 */
public class FeedbackActivity extends BaseViewBindingActivity<FeedbackBinding> {

    @Override
    public void init() {
        binding.titleBar.setBackClickListener(v -> finish());
        // The ContactConfig values are copied into the views once here, so later config changes do
        // not update an open screen.
        binding.wxKfText.setText(ContactConfig.weiXin);
        binding.phoneKfText.setText(ContactConfig.tel);
        binding.wxKfButton.setOnClickListener(v -> ContactService.contactWechat(context));
        binding.phoneKfButton.setOnClickListener(v -> ContactService.callService(context));
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        // A null getText counts as empty, and after trimming, whitespace-only input is rejected
        // like an empty field.
        String content = binding.feedbackContentInput.getText() == null
                ? "" : binding.feedbackContentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        // Contact is optional; an empty string is still sent under the contact key.
        String contact = binding.contactInput.getText() == null
                ? "" : binding.contactInput.getText().toString().trim();

        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("contact", contact);

        showLoadingMessage("正在提交");
        ConfigRequests.request(this,
                ApiClient.getInstance().createService(FeedbackApi.class).submitFeedback(params),
                new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        hideLoading();
                        showToast("提交成功，感谢您的反馈");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        // Loading is hidden on failure as well as on success, so the screen stays
                        // usable for another try.
                        hideLoading();
                        showToast(e.getMessage());
                    }
                });
    }
}
