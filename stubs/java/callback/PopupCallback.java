// Stand-in for the XPopup library (not served here): its popup listener ("XPopupCallback"), under
// the name this app uses.
package callback;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupCallback {
    /** The popup has just been shown. */
    void onShow(BasePopupView popupView);

    /** The popup has just been closed. */
    void onDismiss(BasePopupView popupView);
}
