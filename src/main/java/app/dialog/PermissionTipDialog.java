/*
 * Dialog listing permission explanations. initView inflates base_dialog_permission_tip and finds
 * its container. The constructor then fills the container with one inflated row per message, title
 * above description, and collapses repeated storage messages into a single row. The callback
 * receives true from initView during construction, before any row is added or the dialog is shown.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalbelia.basemodule.BaseDialog;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.PermissionHelper;

import java.util.List;

public class PermissionTipDialog extends BaseDialog {


    public LinearLayoutCompat container;

    public PermissionTipDialog(@NonNull Context context, Callback2 callback2, List<PermissionHelper.PermissionMessage> items) {
        super(context);
        initView(context, callback2, items);
        container.removeAllViews();
        // isFirst becomes true once the first message with the storage title is added, so later
        // messages with that exact title are skipped. Messages with any other title are all added,
        // in list order.
        boolean isFirst = false;
        for (PermissionHelper.PermissionMessage message : items) {
            //文件存储权限，简化展示
            if (message.getTitle().equals("存储权限使用说明")) {
                if (!isFirst) {
                    container.addView(createItemView(context, message));
                    isFirst = true;
                }
            } else {
                container.addView(createItemView(context, message));
            }

        }
    }


    public final View createItemView(Context context, PermissionHelper.PermissionMessage message) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.base_dialog_permission_tip_item, null, false);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvDes = view.findViewById(R.id.tvDes);

        tvName.setText(message.getTitle());
        tvDes.setText(message.getDescription());
        return view;
    }

    public final void initView(Context context, Callback2 callback2, List<PermissionHelper.PermissionMessage> items) {
        setGravity2(80);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.base_dialog_permission_tip, null, false);
        container = view.findViewById(R.id.llPermissionTip);
        callback2.onResult(true);
        setContentView(view);
    }


    public interface Callback2 {
        void onResult(boolean success);
    }
}
