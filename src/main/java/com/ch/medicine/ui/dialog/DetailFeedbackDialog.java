/*
 * Shows a bottom popup where the user picks correction types with four check boxes and may type
 * text. Submit joins the labels of the checked boxes, refuses an empty choice with a toast, reads
 * the trimmed input, dismisses and passes both values to the callback. The maximum height shrinks
 * by a keyboard height measured from the host window's visible frame. onCreate binds the view and
 * records the root height after layout. onShow switches theme resources only when the requested
 * theme differs from the one last applied. onDestroy clears binding and callback.
 */
package com.ch.medicine.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.ch.medicine.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dalbelia.basemodule.utils.ToastUtils2;

import app.binding.FilterFormBinding;

import app.ui.util.ScreenSizeHelper;
import app.ui.util.ViewUtils;

/**
 * 详情反馈弹窗
 */
public class DetailFeedbackDialog extends BottomPopupView {
    public FilterFormBinding binding;
    public FeedbackCallback callback;
    /**
     * Stays 0 until the runnable posted in onCreate runs after layout. getPopupHeight returns
     * whatever value it holds at that moment.
     */
    public int popupHeight;
    /**
     * The no-keyboard gap between the decor bottom and the visible frame, refreshed whenever
     * calcKeyboardHeight finds a gap within the bar heights.
     */
    public int lastKeyboardHeight;

    /**
     * Both flags start true, so onShow changes nothing until setTheme is given false.
     */
    public boolean appliedDarkTheme = true;
    public boolean darkTheme = true;

    public interface FeedbackCallback {
        /**
         * checkedTypes is the bracketed string from joinCheckedItems and is never empty here.
         * content is the trimmed input and may be empty.
         */
        void onFeedback(String checkedTypes, String content);
    }

    public DetailFeedbackDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxHeight() {
        // With no host window there is nothing to measure, so -1 is returned.
        if (getHostWindow() == null) {
            return -1;
        }
        // Besides measuring, this call may also update lastKeyboardHeight.
        int i = calcKeyboardHeight(getHostWindow());
        int maxHeight = ScreenSizeHelper.getAvailableScreenSize(getContext()).getHeight() - i;
        // The reduced height applies only while a keyboard is detected. For example, 2200
        // available and a keyboard of 780 give 1420. With no keyboard, -1 is returned.
        if (i > 0) {
            return maxHeight;
        }
        return -1;
    }

    @Override
    public int getPopupHeight() {
        return popupHeight;
    }

    /**
     * Measures the gap between the decor view bottom and the visible frame bottom. A gap no larger
     * than the sum of the two XPopupUtils values counts as no keyboard: it is stored as the
     * baseline and 0 is returned. Otherwise the baseline is subtracted. For example, bottom 2400,
     * visible 1500 and baseline 120 give 780.
     */
    public final int calcKeyboardHeight(Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // 计算出可见屏幕的高度
        int displayHeight = rect.bottom;
        // 获得屏幕整体的高度
        int height = decorView.getBottom();
        // 获得键盘高度
        int keyboardHeight = Math.abs(height - displayHeight);
        int statusBarHeight = XPopupUtils.getStatusBarHeight(window);
        int navigationBarHeight = XPopupUtils.getNavBarHeight(window);
        if (keyboardHeight <= statusBarHeight + navigationBarHeight) {
            lastKeyboardHeight = keyboardHeight;
            return 0;
        }
        return keyboardHeight - lastKeyboardHeight;
    }

    private void captureRootHeight() {
        // Runs from a posted runnable, so it reads the measured height and not the 0 a view has
        // before layout.
        popupHeight = binding.getRoot().getHeight();
    }

    /**
     * Appends the text of each checked box in argument order, with no separator. If the second and
     * fourth boxes read "A" and "B", the result is "[AB]".
     */
    public final String joinCheckedItems(CheckBox... checkBoxes) {
        StringBuilder builder = new StringBuilder();
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                builder.append(checkBox.getText());
            }
        }
        // Brackets are added only when something is checked, so an empty string tells
        // onSubmitClick that no box was selected.
        if (builder.length() > 0) {
            builder.insert(0, "[").append("]");
        }
        return builder.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        callback = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = FilterFormBinding.bind(getPopupImplView());
        // Posting defers the read until the root has been laid out.
        binding.getRoot().post(this::captureRootHeight);
        // bindClicks dereferences binding, so it must run after the bind above.
        bindClicks();
    }

    /**
     * 关闭
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 提交
     */
    private void onSubmitClick(View view) {
        String checkedStr = joinCheckedItems(binding.firstCheckBox, binding.secondCheckBox, binding.thirdCheckBox, binding.fourthCheckBox);
        // With nothing checked, a toast is shown, the dialog stays open and the callback is not
        // called.
        if (TextUtils.isEmpty(checkedStr)) {
            ToastUtils2.showToastRes(R.string.hint_please_select_correction_type);
            return;
        }
        // The input is read before dismiss is called. The callback is checked because onDestroy
        // clears it.
        String inputContent = ViewUtils.getTrimmedText(binding.inputText);
        dismiss();
        if (callback != null) {
            callback.onFeedback(checkedStr, inputContent);
        }
    }

    /**
     * 绑定点击事件
     */
    public final void bindClicks() {
        binding.iconImage.setOnClickListener(this::onCloseClick);
        binding.filterButton.setOnClickListener(this::onSubmitClick);
    }

    public void setCallback(FeedbackCallback callback) {
        this.callback = callback;
    }

    public void setTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    @Override
    public void onShow() {
        super.onShow();
        // appliedDarkTheme is updated here, so showing again with the same setting does not
        // reapply resources.
        if (darkTheme != appliedDarkTheme) {
            appliedDarkTheme = darkTheme;
            if (darkTheme) {
                applyLightTheme();
            } else {
                applyDarkTheme();
            }
        }
    }

    /**
     * Both theme methods set the same views, so switching back and forth leaves no view in the
     * other theme's colors.
     */
    public final void applyDarkTheme() {
        binding.getRoot().setBackgroundResource(R.drawable.bg_dialog_black);
        binding.iconImage.setImageResource(R.drawable.icon_close_white);
        binding.divider.setBackgroundColor(Color.parseColor("#393939"));
        binding.labelText.setTextColor(Color.parseColor("#E2E2E2"));
        binding.hintText.setTextColor(Color.parseColor("#E2E2E2"));
        binding.firstCheckBox.setButtonDrawable(R.drawable.checkbox_selector_white);
        binding.secondCheckBox.setButtonDrawable(R.drawable.checkbox_selector_white);
        binding.thirdCheckBox.setButtonDrawable(R.drawable.checkbox_selector_white);
        binding.fourthCheckBox.setButtonDrawable(R.drawable.checkbox_selector_white);
        binding.firstCheckBox.setTextColor(Color.parseColor("#E2E2E2"));
        binding.secondCheckBox.setTextColor(Color.parseColor("#E2E2E2"));
        binding.thirdCheckBox.setTextColor(Color.parseColor("#E2E2E2"));
        binding.fourthCheckBox.setTextColor(Color.parseColor("#E2E2E2"));
        binding.inputText.setBackgroundResource(R.drawable.bg_dialog_input_black);
        binding.inputText.setTextColor(Color.parseColor("#E2E2E2"));
    }

    public final void applyLightTheme() {
        binding.getRoot().setBackgroundResource(R.drawable.bg_dialog_white);
        binding.iconImage.setImageResource(R.drawable.icon_close_black);
        binding.divider.setBackgroundColor(Color.parseColor("#E2E2E2"));
        binding.labelText.setTextColor(Color.parseColor("#2D2D2D"));
        binding.hintText.setTextColor(Color.parseColor("#2D2D2D"));
        binding.firstCheckBox.setButtonDrawable(R.drawable.checkbox_selector_black);
        binding.secondCheckBox.setButtonDrawable(R.drawable.checkbox_selector_black);
        binding.thirdCheckBox.setButtonDrawable(R.drawable.checkbox_selector_black);
        binding.fourthCheckBox.setButtonDrawable(R.drawable.checkbox_selector_black);
        binding.firstCheckBox.setTextColor(Color.parseColor("#2D2D2D"));
        binding.secondCheckBox.setTextColor(Color.parseColor("#2D2D2D"));
        binding.thirdCheckBox.setTextColor(Color.parseColor("#2D2D2D"));
        binding.fourthCheckBox.setTextColor(Color.parseColor("#2D2D2D"));
        binding.inputText.setBackgroundResource(R.drawable.bg_dialog_input_white);
        binding.inputText.setTextColor(Color.parseColor("#2D2D2D"));
    }

    @Override
    public int getImplLayoutId() {
        // This layout must be the one that FilterFormBinding.bind expects in onCreate.
        return R.layout.filter_form;
    }
}
