/*
 * Extends the label source with a lookup that returns a View for a pager position.
 */
package callbacks;

import android.view.View;

public interface ViewProvider extends TextProvider {
    View getViewAt(int pagerPos);
}
