/*
 * Permission status screen for storage and audio recording. onResume re-checks both grants, so the
 * labels update when the user returns from system settings. The title and the status label of each
 * row open the same permission settings page.
 */
package com.ch.medicine.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.m7.imkfsdk.R;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import app.binding.StatsPanelBinding;

public class PrivacySetActivity extends BaseViewBindingActivity<StatsPanelBinding> {
    /**
     * Kept as fields because onResume rewrites them on every resume; the title views are locals
     * because they are set only once in init.
     */
    public TextView agreeStorageText;
    public TextView audioText;

    @Override
    public void init() {
        TextView agreeStorageTitle = findViewById(R.id.label_three);
        TextView audioTitle = findViewById(R.id.label_four);
        agreeStorageText = findViewById(R.id.label_one);
        audioText = findViewById(R.id.label_two_432);


        binding.titleBar.setBackClickListener(v -> onBackClick(v));
        // Titles insert the app name into fixed Chinese text.
        agreeStorageTitle.setText("允许" + getString(R.string.app_name) + "访问存储权限");
        audioTitle.setText("允许" + getString(R.string.app_name) + "访问录音权限");

        agreeStorageTitle.setOnClickListener(v -> onStorageClick(v));
        agreeStorageText.setOnClickListener(v -> onStorageTextClick(v));

        audioTitle.setOnClickListener(v -> onAudioClick(v));
        audioText.setOnClickListener(v -> onAudioTextClick(v));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Storage counts as enabled only if both write and read are granted; otherwise the label
        // invites the user to go to settings.
        boolean storage = XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE);
        agreeStorageText.setText(storage ? "已开启" : "去设置");

        boolean audio = XXPermissions.isGranted(this, Permission.RECORD_AUDIO);
        audioText.setText(audio ? "已开启" : "去设置");
    }

    private void onStorageTextClick(View v) {
        // Opens the settings page for these permissions; any change shows up on the next onResume.
        XXPermissions.startPermissionActivity(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE);
    }

    private void onAudioTextClick(View v) {
        XXPermissions.startPermissionActivity(this, Permission.RECORD_AUDIO);
    }

    private void onStorageClick(View v) {
        XXPermissions.startPermissionActivity(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE);
    }

    private void onAudioClick(View v) {
        XXPermissions.startPermissionActivity(this, Permission.RECORD_AUDIO);
    }

    private void onBackClick(View v) {
        finish();
    }
}
