// Stand-in for androidx.viewbinding (not served here): only the members this app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: holds the views of one layout and gives back its root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
