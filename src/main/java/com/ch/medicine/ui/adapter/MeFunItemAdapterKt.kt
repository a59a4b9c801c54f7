/*
 * Builds the Me-screen entries in display order: customer service (CODE_KF), feedback, appraise,
 * an optional share entry, about us, check update and settings. The share entry is added only when
 * AppConfigManager.sharePath is non-empty, so the list holds six or seven items. Each label is
 * read from string resources through the given context.
 */
@file:JvmName("MeFunItemAdapterKt")

package com.ch.medicine.ui.adapter

import android.content.Context
import android.text.TextUtils
import com.ch.medicine.R
import com.ch.medicine.entity.MainFunItem
import app.base2.AppConfigManager

/**
 * Returns a new list on each call, so the adapter owns its copy.
 */
internal fun getMeFunItemData(context: Context): MutableList<MainFunItem>{
    val data = ArrayList<MainFunItem>()
    data.add(MainFunItem(MeFunItemAdapter.CODE_KF,R.mipmap.fun_kf,context.getString(R.string.me_fragment_fun_kf)))
    data.add(MainFunItem(MeFunItemAdapter.CODE_FEEDBACK,R.mipmap.fun_feekback,context.getString(R.string.me_fragment_fun_feedback)))
    data.add(MainFunItem(MeFunItemAdapter.CODE_APPRAISE,R.mipmap.fun_appreciate,context.getString(R.string.me_fragment_fun_appraise)))
    // The share entry depends on configuration read at call time; a path that is set later does
    // not change an adapter that is already built.
    if (!TextUtils.isEmpty(AppConfigManager.sharePath)){
        //应用分享
        data.add(MainFunItem(MeFunItemAdapter.CODE_SHARE_APP,R.mipmap.fun_share,context.getString(R.string.app_share)))
    }
    data.add(MainFunItem(MeFunItemAdapter.CODE_ABOUT_US,R.mipmap.fun_about_us,context.getString(R.string.me_fragment_fun_aboutus)))
    data.add(MainFunItem(MeFunItemAdapter.CODE_CHECK_UPDATE,R.mipmap.fun_update,context.getString(R.string.check_update)))
    data.add(MainFunItem(MeFunItemAdapter.CODE_SETTINGS,R.mipmap.fun_settings,context.getString(R.string.me_fragment_fun_settings)))
    return data
}
