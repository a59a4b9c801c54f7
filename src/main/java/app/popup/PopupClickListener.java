/*
 * Forwards each click to onPopupClick with the public popup field, which is null unless assigned
 * first.
 */
package app.popup;

import android.view.View;

import razerdp.widget.QuickPopup;

public abstract class PopupClickListener implements View.OnClickListener {
    public QuickPopup popup;

    public abstract void onPopupClick(QuickPopup popup, View view);

    @Override
    @Deprecated
    public void onClick(View view) {
        onPopupClick(popup, view);
    }

}
