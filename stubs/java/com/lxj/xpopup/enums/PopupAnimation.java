// Stand-in for the XPopup library (not served here): only what this app and the stand-ins use.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** The window's own default animation. */
    Default,
    /** No show/hide animation. */
    NoAnimation
}
