// Stand-in for the XPopup library (not served here): its popup settings holder ("PopupInfo"),
// under the name this app uses. Only the fields the app and the popup stand-ins use.
package popup;

import androidx.lifecycle.Lifecycle;

import callback.PopupCallback;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupConfig {
    /** The popup is destroyed when this lifecycle ends; null means the host activity's own. */
    public Lifecycle lifecycle;
    /** Kept for the app's own popups (close after their button was handled); null = unset. */
    public Boolean autoDismiss;
    /** Back key closes the popup. */
    public Boolean isDismissOnBackPressed = true;
    /** A touch outside the popup closes it. */
    public Boolean isDismissOnTouchOutside = true;
    /** Dim the screen behind the popup. */
    public Boolean hasShadowBg = true;
    public PopupCallback popupCallback;
    public PopupAnimation popupAnimation;
    /** Kept for the app (drag-to-close is not offered by this stand-in); null = unset. */
    public Boolean enableDrag;
    /** Horizontal shift of the popup in pixels. */
    public int offsetX;
    /** Vertical shift of the popup in pixels. */
    public int offsetY;
    /** Colour of the navigation bar while the popup shows; 0 keeps the window's own. */
    public int navigationBarColor;
    /** Kept for the app; null = unset. */
    public Boolean hasBackground;
    /** Kept for the app (popup windows always make room for the soft keyboard). */
    public boolean hasKeyboard;
    /** Run the destroy hook after each dismiss, not only when the lifecycle ends. */
    public boolean isDestroyOnDismiss;
}
