/*
 * Popup that shows privacy text from a PrivacySetBean and turns each occurrence of 《用户协议》 and
 * 《隐私政策》 into a link that opens YhxyWebShowActivity with the matching URL from UrlConfig. The view
 * binding is created in onViewCreated, and the click handlers that read it are registered there
 * too. Agreeing requires the checkbox to be ticked; refusing stores false under the key "flag" and
 * exits the application.
 */
package com.ch.medicine.BasePopup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ch.medicine.R;
import com.ch.medicine.entity.PrivacySetBean;
import com.ch.medicine.ui.activity.YhxyWebShowActivity;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.utils.ToastUtils2;
import com.dalbelia.basemodule.utils.UserCache;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.CheckableItemBinding;

import app.settings.UrlConfig;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyUpdatePopup extends BasePopupWindow {
  public CheckableItemBinding binding;
  public PrivacySetBean privacySet;

  public PrivacyUpdatePopup(Context context, PrivacySetBean privacy) {
    super(context);
    privacySet = privacy;
    setContentView(R.layout.badge_message_layout_item);
    // Outside touches and the back key do not close the popup, so the user closes it through the
    // buttons wired in onViewCreated.
    setOutSideDismiss(false);
    setBackPressEnable(false);
  }

  private void toggleCheckBox(View view) {
    // Tapping badgeText flips the checkbox, so the label can toggle it as well.
    binding.checkBox.setChecked(!binding.checkBox.isChecked());
  }

  private void onRefuseClick(View view) {
    // Refusal records false under "flag" in UserCache, then exits the application.
    UserCache.putBoolean("flag", false);
    BaseApplication.exitApp();
    dismiss();
  }

  private void onAgreeClick(View view) {
    // If the checkbox is not ticked, agreeing only shows a toast and the popup stays open.
    if (!binding.checkBox.isChecked()) {
      ToastUtils2.showToast("请先阅读并同意隐私政策");
    } else {
      dismiss();
    }
  }

  /**
   * Marks every match of needle in fullText as a clickable span that opens title and url. Both
   * strings are lower-cased first, so matching ignores case. needle is compiled as a regular
   * expression, so its characters are read as pattern syntax.
   */
  public static void highlightLinks(SpannableStringBuilder ssb, Context context, String fullText, String needle,
      String title, String url) {
    String mText = fullText.toLowerCase();
    Pattern pattern = Pattern.compile(needle.toLowerCase());
    Matcher matcher = pattern.matcher(mText);
    while (matcher.find()) {
      int i_start = matcher.start();
      int i_end = matcher.end();
      // The span takes its offsets from matches in the lower-cased copy but is set on ssb, which
      // holds the original text.
      ssb.setSpan(new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
          YhxyWebShowActivity.start(context, title, url);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
          ds.setColor(Color.parseColor("#EE4929")); // 设置字体颜色
          ds.bgColor = Color.parseColor("#FFFFFF"); // 设置字体背景色
        }
      }, i_start, i_end, 33);
    }
  }

  @Override
  public void onViewCreated(@NonNull View contentView) {
    super.onViewCreated(contentView);
    binding = CheckableItemBinding.bind(contentView);
    String content = privacySet.getContent();
    SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
    // Each kind of link is highlighted only when its bracketed marker appears in the content.
    if (content.indexOf("《用户协议》") != -1) {
      highlightLinks(spannableString, getContext(), content, "《用户协议》", "用户协议",
          UrlConfig.getUserAgreementUrl());
    }

    if (content.indexOf("《隐私政策》") != -1) {
      highlightLinks(spannableString, getContext(), content, "《隐私政策》", "隐私政策", UrlConfig.getPrivacyUrl());
    }
    // LinkMovementMethod is what makes the ClickableSpans respond to taps.
    binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
    binding.titleText.setText(spannableString);
    binding.badgeText.setOnClickListener(this::toggleCheckBox);
    binding.actionView.setOnClickListener(this::onAgreeClick);
    binding.iconView.setOnClickListener(this::onRefuseClick);
  }


}
