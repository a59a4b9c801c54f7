/*
 * Sets the message a BaseQuickAdapter shows when its list is empty. If the adapter already has an
 * empty layout holding a tvMsg text view, only that text is changed. Otherwise a new view is
 * inflated from the shared empty layout, given the text and handed to the adapter. The resource
 * variant first resolves a string id through the context.
 */
package app.ui.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ch.medicine.R;

public class EmptyViewHelper {
    /**
     * With a null context nothing is looked up and the empty view is left unchanged.
     */
    public static void setEmptyViewRes(Context context,BaseQuickAdapter<?, ?> adapter, @StringRes int emptyRes) {
        if (context!=null) {
            String text = context.getString(emptyRes);
            setEmptyView(context,adapter, text);
        }
    }
    public static void setEmptyView(Context context, BaseQuickAdapter<?, ?> adapter, String text) {
        if (context == null || adapter == null) {
            return;
        }

        // Reusing an existing empty layout avoids inflating and attaching a new view on every
        // call.
        if (updateEmptyText(adapter, text)) {
            return;
        }

        // The view is inflated without a parent, so it is only attached by setEmptyView below.
        View emptyView = LayoutInflater.from(context)
                .inflate(R.layout.multiply_empty_layout, null);

        TextView tvMsg = emptyView.findViewById(R.id.tvMsg);
        if (tvMsg != null) {
            tvMsg.setText(text);
        }

        adapter.setEmptyView(emptyView);
    }

    public static boolean updateEmptyText(BaseQuickAdapter<?, ?> adapter, String text) {
        View emptyLayout = adapter.getEmptyLayout();
        if (emptyLayout != null) {
            TextView tvMsg = emptyLayout.findViewById(R.id.tvMsg);
            if (tvMsg != null) {
                // A null text keeps the current message but still returns true, so setEmptyView
                // does not inflate a replacement.
                if (text != null) {
                    tvMsg.setText(text);
                }
                return true;
            }
        }
        return false;
    }
}
