/*
 * Filters list item clicks by time: onItemClick passes a click to the subclass's onMultiClick only
 * when at least interval milliseconds have passed since the last click it passed on. Faster clicks
 * are dropped, not queued.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Item click listener that ignores clicks coming sooner than the interval after the last one
 * handled (repeated taps).
 */
public abstract class OnItemMultiClickListener implements OnItemClickListener {

    private final long interval;
    private long lastClickTime;

    public OnItemMultiClickListener() {
        // The default interval is 800 ms.
        this(800);
    }

    public OnItemMultiClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so setting the device
        // clock cannot block or release clicks.
        long now = SystemClock.elapsedRealtime();
        // Dropped clicks leave lastClickTime alone, so steady taps at 500 ms let through the
        // clicks at 0, 1000 and 2000 ms.
        if (now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        onMultiClick(adapter, view, position);
    }

    public abstract void onMultiClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
