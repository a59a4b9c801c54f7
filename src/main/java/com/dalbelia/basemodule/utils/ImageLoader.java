package com.dalbelia.basemodule.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageLoader {

    /**
     * 使用Glide加载图片
     *
     * @param fragment    Fragment对象
     * @param url         图片URL地址
     * @param placeholder 占位图Drawable
     * @param imageView   ImageView控件
     */
    public static void loadImage(Fragment fragment, String url, Drawable placeholder, ImageView imageView) {
        // With a null, detached or unattached fragment nothing loads, and imageView keeps whatever
        // it shows now.
        if (fragment != null && !fragment.isDetached() && fragment.getContext() != null) {
            RequestBuilder<Drawable> requestOptions = Glide.with(fragment).load(url)
                    .placeholder(placeholder); // 设置占位图
            requestOptions.into(imageView); // 加载图片到ImageView
        }
    }

    public static void loadActivityImage(Activity activity, String url, ImageView imageView) {
        // A finishing activity is skipped. No placeholder is set, so the view stays as it is until
        // the load ends.
        if (activity != null && !activity.isFinishing()) {
            Glide.with(activity)
                    .load(url)
                    .into(imageView);
        }
    }
}
