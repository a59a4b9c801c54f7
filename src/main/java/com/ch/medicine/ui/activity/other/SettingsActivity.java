/*
 * Builds a settings menu of ten items that all share one lazily created debounced click listener,
 * which picks an action by comparing the clicked view against each binding view. Items 7 and 8
 * (account deletion and logout) are visible only when the pay switch is on and the current user is
 * a third-party login, and both are hidden again once either action succeeds. Account deletion
 * goes through a `DeleteAccountPresenter` and the update check through an `UpdateDialog`; each is
 * created on first use, reused afterwards and released in `onDestroy`. The static helpers just
 * forward to the activity's context or instance methods.
 */
package com.ch.medicine.ui.activity.other;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ch.medicine.R;
import com.ch.medicine.ui.activity.PrivacySetActivity;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.AppUpdateInfoBean;
import com.selvelio.baselibrary2.business.agreement.AgreementActivity;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtils2;
import com.dalbelia.basemodule.utils.UserCache;

import update.UpdateDialog;

import app.binding.MenuPageBinding;

import app.ui.util.ViewUtils;
import app.ui.util.LoginChecker;

import app.settings.UrlConfig;

import app.dialog.DebouncedClickListener;

import app.base2.AppConfigManager;

import app.login.LogoutHelper;
import app.login.DeleteAccountPresenter;

import app.callback.ClearCacheListener;

import cleanup.CacheTaskCleaner;

public class SettingsActivity extends BaseViewBindingActivity<MenuPageBinding> {
    /**
     * Created by `startClearCache` on first use and released and cleared in `onDestroy`.
     */
    public DeleteAccountPresenter cacheTask;
    /**
     * Created on the first `showUpdateDialog` call and reused for later ones.
     */
    public UpdateDialog updateDialog;
    /**
     * Cached by `getClickListener`, so every menu item receives the same instance.
     */
    public View.OnClickListener clickListener;

    /**
     * Each of these static accessors returns the same activity context; they differ only in which
     * menu action calls them.
     */
    public static Context contextForUserAgreement(SettingsActivity activity) {
        return activity.context;
    }

    public static Context contextForWebLinkA(SettingsActivity activity) {
        return activity.context;
    }

    public static Context contextForPrivacySettings(SettingsActivity activity) {
        return activity.context;
    }

    public static void showUpdateInfo(SettingsActivity activity, AppUpdateInfoBean appUpdateInfoBean) {
        activity.showUpdateDialog(appUpdateInfoBean);
    }

    public static DeleteAccountPresenter getCacheTask(SettingsActivity activity) {
        return activity.cacheTask;
    }

    /**
     * Only creates and wires the presenter; the delete dialog itself is shown by the caller.
     */
    public static void clearCacheAction(SettingsActivity activity) {
        activity.startClearCache();
    }

    public static Context contextForPrivacyAgreement(SettingsActivity activity) {
        return activity.context;
    }

    public static Context contextForPicker(SettingsActivity activity) {
        return activity.context;
    }

    public static Context contextForWebLinkC(SettingsActivity activity) {
        return activity.context;
    }

    public static Context contextForWebLinkB(SettingsActivity activity) {
        return activity.context;
    }

    /**
     * Despite its name, this changes the visibility of the two account items rather than checking
     * a switch.
     */
    public static void setSwitchChecked(SettingsActivity activity, boolean visible) {
        activity.updateSwitches(visible);
    }

    public final void bindClicks() {
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.menuItem10.setOnClickListener(getClickListener());
        binding.menuItem9.setOnClickListener(getClickListener());
        binding.menuItem5.setOnClickListener(getClickListener());
        binding.menuItem6.setOnClickListener(getClickListener());
        binding.menuItem7.setOnClickListener(getClickListener());
        binding.menuItem8.setOnClickListener(getClickListener());
        binding.menuItem4.setOnClickListener(getClickListener());
        binding.menuItem1.setOnClickListener(getClickListener());
        binding.menuItem3.setOnClickListener(getClickListener());
        binding.menuItem2.setOnClickListener(getClickListener());
    }

    // Shows or hides the two account items
    public final void updateSwitches(boolean visible) {
        ViewUtils.setVisibleOrGone(binding.menuItem7, visible);
        ViewUtils.setVisibleOrGone(binding.menuItem8, visible);
    }

    @Override
    public void init() {
        bindClicks();
        // Both conditions must hold: with the pay switch off, the account items stay hidden even
        // for a third-party user.
        updateSwitches(AppConfigManager.paySwitch && LoginChecker.isCurrentUserThirdParty());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener, presenter and dialog references are dropped after the base teardown, and
        // the presenter and dialog are each passed to their own release helper.
        clickListener = null;
        CacheTaskCleaner.clean(cacheTask);
        cacheTask = null;

        UpdateDialog.release(updateDialog);
        updateDialog = null;
    }

    private void onBackClick(View view) {
        finish();
    }

    public final View.OnClickListener getClickListener() {
        // Lazy creation keeps a single debounced instance, so rapid taps on different items share
        // one debounce rather than each item having its own.
        if (clickListener == null) {
            clickListener = new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (v == binding.menuItem5) {
                        showUpdateInfo(SettingsActivity.this, AppConfigManager.appUpdateInfo);
                    } else if (v == binding.menuItem7) {
                        // The presenter must exist before `showDeleteDialog`, so
                        // `clearCacheAction` runs first, which makes `getCacheTask` non-null on
                        // the next line.
                        clearCacheAction(SettingsActivity.this);
                        getCacheTask(SettingsActivity.this).showDeleteDialog();
                    } else if (v == binding.menuItem8) {
                        LogoutHelper.logout(contextForPicker(SettingsActivity.this), this::onLogoutResult);
                    } else if (v == binding.menuItem6) {
                        // This item always reports that no new version exists and performs no
                        // check.
                        showToast(getString(R.string.not_have_new_version_update));
                    } else if (v == binding.menuItem10) {
                        AgreementActivity.start(contextForUserAgreement(SettingsActivity.this), true);
                    } else if (v == binding.menuItem9) {
                        AgreementActivity.start(contextForPrivacyAgreement(SettingsActivity.this), false);
                    } else if (v == binding.menuItem4) {
                        LazyUtils.openUrlToWeb(contextForWebLinkA(SettingsActivity.this), UrlConfig.sdkUrl);
                    } else if (v == binding.menuItem1) {
                        LazyUtils.openUrlToWeb(contextForWebLinkB(SettingsActivity.this), UrlConfig.cancellationUrl);
                    } else if (v == binding.menuItem3) {
                        startActivity(new Intent(contextForPrivacySettings(SettingsActivity.this), PrivacySetActivity.class));
                    } else if (v == binding.menuItem2) {
                        LazyUtils.openUrlToWeb(contextForWebLinkC(SettingsActivity.this), UrlConfig.personalInfoUrl);
                    }
                }

                private void onLogoutResult(boolean b, String s) {
                    // A successful logout (`b` true) hides the account items; the login cache is
                    // cleared and the message toasted whatever the result.
                    setSwitchChecked(SettingsActivity.this, !b);
                    UserCache.clearLogin();
                    showToast(s);
                }
            };
        }
        return clickListener;
    }

    public final void showUpdateDialog(AppUpdateInfoBean appUpdateInfoBean) {
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(this);
            // Messages the dialog reports back are shown as toasts.
            updateDialog.setResultListener(this::showToast);
        }
        updateDialog.show(appUpdateInfoBean);
    }

    public final void startClearCache() {
        // The guard attaches the callback only once, so repeated delete taps reuse the same
        // presenter and listener.
        if (cacheTask == null) {
            cacheTask = new DeleteAccountPresenter(this, this);
            cacheTask.setCallback2(new ClearCacheListener() {
                @Override
                public void onMessage(String s) {
                    ToastUtils2.showToast(s);
                }

                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onResult(boolean success, String msg) {
                    // Loading shown in `onStart` is hidden on both outcomes; success hides the
                    // account items, and failure only toasts the message.
                    hideLoading();
                    if (success) {
                        setSwitchChecked(SettingsActivity.this, false);
                    } else {
                        showToast(msg);
                    }
                }
            });
        }
    }
}
