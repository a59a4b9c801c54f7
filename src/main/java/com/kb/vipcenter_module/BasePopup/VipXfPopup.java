/*
 * Abstract renewal prompt that inflates popup_vip_xf, shows the cached user's VIP expiry time and
 * asks whether to continue renewing. Subclasses supply onCancel and onRenew, and each button first
 * dismisses the popup and then calls its hook.
 */
package com.kb.vipcenter_module.BasePopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kb.vipcenter_module.R;
import com.dalbelia.basemodule.utils.UserCache;

import binding.PopupVipXfBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class VipXfPopup extends BasePopupWindow {
    /**
     * Stays null until onViewCreated binds the inflated content view, so it can't be used straight
     * after construction.
     */
    public PopupVipXfBinding binding;
    
    public VipXfPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vip_xf);
    }
    
    @Override
    public void onViewCreated(@NonNull View contentView) {
        binding = PopupVipXfBinding.bind(contentView);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        // The expiry time is read once here, so the message shows the cached user's value at view
        // creation and doesn't refresh later.
        binding.messageText.setText("您已开通会员，会员到期时间为\n " + UserCache.getCurrentUser().getVipTime() + "，是否继续续订？");
        binding.renewButton.setOnClickListener(this::onRenewClick);
    }
    
    private void onCancelClick(View view) {
        dismiss();
        onCancel();
    }
    
    private void onRenewClick(View view) {
        // The popup is dismissed before the hook runs, so whatever onRenew starts comes after this
        // popup is closed.
        dismiss();
        onRenew();
    }

    public abstract void onCancel();

    public abstract void onRenew();
}
