/*
 * Destroys an XPopup popup, ignoring null and catching any exception instead of throwing.
 */
package app.ui.util;

import com.lxj.xpopup.core.BasePopupView;

public class PopupUtils {
    /**
     * 弹窗尝试关闭
     *
     * @param popup 弹窗
     */
    public static void dismissSafely(BasePopupView popup) {
        try {
            if (popup != null) {
                popup.destroy();
            }
        } catch (Exception e) {
            // The stack trace is printed and the call returns normally.
            e.printStackTrace();
        }
    }
}
