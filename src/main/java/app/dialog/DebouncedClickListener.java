/*
 * Click listener that passes a click on to onDebouncedClick only when at least intervalMillis
 * (1000 ms by default) have passed since the last click it passed on; any click sooner than that
 * is dropped.
 */
package app.dialog;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public int intervalMillis = 1000;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();

        // 判断用户点击事件是否小于规定时间(默认1000ms)
        if (currentTime - lastClickTime >= intervalMillis) {
            // The time is stored only for clicks that are passed on, so dropped clicks never
            // extend the wait.
            lastClickTime = currentTime;
            onDebouncedClick(v);// 调用 处理防抖动的点击事件方法
        }
    }

    // 处理防抖动的点击事件的方法
    public abstract void onDebouncedClick(View v);
}
