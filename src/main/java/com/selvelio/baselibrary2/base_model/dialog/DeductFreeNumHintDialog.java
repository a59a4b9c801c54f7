/*
 * Reuses the title-hint layout to show a message built around freeNum, with a fixed title and
 * button texts taken from string resources. The caller sets freeNum through withFreeNum and the
 * callback through setCallback before showing. onCreate binds the layout and sets the fixed texts;
 * onShow formats the content with freeNum and colors the number inside it. Clicks reach the
 * callback through one shared debounced listener, and onDestroy clears the binding, callback and
 * listener.
 */
package com.selvelio.baselibrary2.base_model.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.ch.medicine.R;
import com.dalbelia.basemodule.BaseApplication;

import app.binding2.DialogCommonHintTitleBinding;

import app.dialog.DebouncedClickListener;

import app.ui.util.ScreenSizeHelper;

public class DeductFreeNumHintDialog extends CenterPopupView {
    public interface Callback2 {
        void onVip(DeductFreeNumHintDialog dialog);
        void onUse(DeductFreeNumHintDialog dialog);
    }

    public Callback2 callback;
    public DialogCommonHintTitleBinding binding;
    public int freeNum;
    public View.OnClickListener clickListener;

    public DeductFreeNumHintDialog(@NonNull Context context) {
        super(context);
    }

    private View.OnClickListener getOnClickListener() {
        // Cached so that both buttons set in onCreate share one listener; onDestroy clears it, so
        // the next onCreate builds a new one.
        if (clickListener != null) return clickListener;
        clickListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (callback != null) {
                    // The cancel button calls onUse and the confirm button calls onVip, matching
                    // the texts set on them in onCreate.
                    if (view == binding.cancelButton) {
                        callback.onUse(DeductFreeNumHintDialog.this);
                    } else if (view == binding.confirmButton) {
                        callback.onVip(DeductFreeNumHintDialog.this);
                    }
                }
            }
        };
        return clickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_hint_title;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    // 80% of the screen width
    @Override
    public int getPopupWidth() {
        return (int) (ScreenSizeHelper.getAvailableScreenSize(BaseApplication.getInstance()).getWidth() * 0.8f);
    }

    public DeductFreeNumHintDialog withFreeNum(int freeNum) {
       // Read only in onShow, not in onCreate, so the value set before each show decides the text.
       this.freeNum = freeNum;
       return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        callback = null;
        clickListener = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogCommonHintTitleBinding.bind(getPopupImplView());
        binding.cancelButton.setOnClickListener(getOnClickListener());
        binding.confirmButton.setOnClickListener(getOnClickListener());

        // These texts are set on every onCreate and have no setters, so they always come from
        // these resources.
        binding.titleText.setText(R.string.free_count_dialog_title);
        binding.confirmButton.setText(R.string.free_count_dialog_vip_btn);
        binding.cancelButton.setText(R.string.free_count_dialog_using_btn);
    }

    // Highlights the free count inside the content text
    @Override
    public void onShow() {
        super.onShow();
       // The count is passed as the format argument of the resource string.
       String content = getContext().getString(R.string.free_count_dialog_content, freeNum);
       String numStr = String.valueOf(freeNum);
       // The first place the digits appear gets the color: for "You have 3 left" and freeNum 3,
       // indexOf is 9 and the span covers [9, 10). The resource text must contain the number,
       // since an index of -1 is rejected by setSpan.
       int indexOf = content.indexOf(numStr);
       SpannableString spanText = new SpannableString(content);
       ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffbf9468"));
       spanText.setSpan(foregroundColorSpan, indexOf, indexOf + numStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

     // Needs binding already set by onCreate. A null binding here throws.
     binding.contentText.setText(spanText);
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }
}
