/*
 * Builds the XPopup bottom sheet that asks the user to accept the user agreement and privacy
 * policy. onCreate binds the layout and attaches one debounced listener to both buttons. It caps
 * the scroll area at half the screen height and builds the text, where the two document names
 * become colored links that open their URLs in a browser. Button taps go to the Callback2 set
 * through setCallback; with no callback set they do nothing. onDestroy clears the binding,
 * callback and listener, so none of them may be used afterwards.
 */
package com.selvelio.baselibrary2.business.agreement;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import app.binding2.DialogAgreementBinding;
import app.dialog.DebouncedClickListener;
import app.settings.UrlConfig;
import app.ui.util.ScreenSizeHelper;

import com.lxj.xpopup.core.BottomPopupView;
import com.ch.medicine.R;
import com.dalbelia.basemodule.utils.LazyUtils;

public class AgreementDialog extends BottomPopupView {

    /**
     * Null until onCreate binds the popup view, and null again after onDestroy.
     */
    public DialogAgreementBinding binding;

    public Callback2 callback;
    /**
     * Created lazily by getOnClickListener and shared by both buttons.
     */
    public View.OnClickListener clickListener;

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    public static DialogAgreementBinding bindingOf(AgreementDialog dialog) {
        return dialog.binding;
    }

    public static Callback2 callbackOf(AgreementDialog dialog) {
        return dialog.callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public int getMaxHeight() {
        // 设置弹窗最大高度为屏幕高度的 80%
        return (int) (ScreenSizeHelper.getScreenHeight(getContext()) * 0.8f);
    }

    /**
     * 限制内容部分最大高度
     */
    public final void limitContentHeight() {
        ConstraintSet set = new ConstraintSet();
        // Cloning copies the root's current constraints, so applying the set back changes only the
        // scroll view's maximum height. This needs the root to be a ConstraintLayout.
        set.clone(binding.getRoot());
        int maxHeight = (int) (ScreenSizeHelper.getScreenHeight(getContext()) * 0.5f);
        set.constrainMaxHeight(binding.scrollView.getId(), maxHeight); // 使用 scrollView 的 id
        set.applyTo(binding.getRoot());
    }

    // 弹窗创建时初始化视图
    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogAgreementBinding.bind(getPopupImplView());

        // 设置按钮点击监听器
        binding.cancelButton.setOnClickListener(getOnClickListener());
        binding.confirmButton.setOnClickListener(getOnClickListener());

        // 限制内容部分最大高度
        limitContentHeight();

        // 设置富文本内容
        setContent(getContext());
    }

    public interface Callback2 {
        void onConfirm();
        void onCancel();
    }

    private View.OnClickListener getOnClickListener() {
        // One instance serves both buttons, and comparing v with the bound buttons decides whether
        // onCancel or onConfirm runs.
        if (clickListener == null) {
            clickListener = new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (callback != null) {
                        if (v == binding.cancelButton) {
                            callback.onCancel();
                        } else if (v == binding.confirmButton) {
                            callback.onConfirm();
                        }
                    }
                }
            };
        }
        return clickListener;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * 设置富文本内容
     */
    private void setContent(Context context) {
        // 文字内容
        String appName = getContext().getString(R.string.app_name);
        String userAgreement = context.getString(R.string.dialog_agreement_user_agreement);
        String privacyPolicy = context.getString(R.string.dialog_agreement_privacy_policy);
        // The format string receives the app name twice and then the two link texts; the links are
        // later found by searching the formatted result for those texts.
        String contentPart1 = context.getString(R.string.dialog_agreement_content_01, appName, appName, userAgreement, privacyPolicy);
        String contentPart2 = context.getString(R.string.dialog_agreement_content_02);

        String fullText = contentPart1 + "\n\n" + contentPart2;
        SpannableString spannableString = new SpannableString(fullText);
        // 设置链接点击事件
        setClickableLink(spannableString, fullText, userAgreement, true);
        setClickableLink(spannableString, fullText, privacyPolicy, false);

        binding.contentText.setHighlightColor(0); // 设置透明，避免文本选中高亮显示
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());//设置点击链接可以点击
        binding.contentText.setText(spannableString);
    }

    /**
     * 设置可点击链接
     */
    public final void setClickableLink(SpannableString spannableString, String fullText, String linkText, boolean isUserAgreement) {
        // If linkText does not occur, indexOf gives -1, and setSpan rejects that range with an
        // IndexOutOfBoundsException.
        int startIndex = fullText.indexOf(linkText);
        // For example, fullText "Read the Terms now" and linkText "Terms" give start 9 and end 14,
        // the exclusive end that setSpan expects.
        int endIndex = startIndex + linkText.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 根据 isUserAgreement 判断是用户协议还是隐私政策
                if (isUserAgreement) {
                    LazyUtils.openUrlToWeb(getContext(), UrlConfig.getUserAgreementUrl());
                } else {
                    LazyUtils.openUrlToWeb(getContext(), UrlConfig.getPrivacyUrl());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 设置链接样式
                ds.setUnderlineText(false); // 去掉下划线
            }
        };

        // The clickable span and the color span cover the same range, so the linked words are both
        // tappable and colored.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int color = Color.parseColor("#BF9468");
        spannableString.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the popup no longer holds the caller's callback or the
        // views; any later code that reads binding would get null.
        callback = null;
        clickListener = null;
        binding = null;
    }
}
