/*
 * Opens the dialer with a number filled in using ACTION_DIAL, which places no call itself.
 */
package app.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneDialer {
    /**
     * 打开拨号界面
     *
     * @param activity Activity
     * @param phone    phone
     */
    public static void dialPhone(Context activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-activity context, such as the application, start the dialer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
