/*
 * Adds a DividerDecoration to a RecyclerView, with addDefaultDivider supplying size 16 and the
 * common divider color.
 */
package app.theme;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.m7.imkfsdk.R;

import app.decoration.DividerDecoration;

public class RecyclerDividers {
    public static void addDivider(RecyclerView recyclerView, int size, int color) {
        final DividerDecoration decoration = new DividerDecoration(recyclerView.getContext());
        decoration.setSize(size, size);
        // Thickness is 1f / 2 = 0.5; the float literal keeps it from being integer division, which
        // would give 0.
        decoration.setDivider(1f / 2, color);
        // The last item gets a divider too.
        decoration.setDrawLastItem(true);
        recyclerView.addItemDecoration(decoration);
    }

    public static void addDefaultDivider(RecyclerView recyclerView) {
        RecyclerDividers.addDivider(
                recyclerView, 16,
                ContextCompat.getColor(recyclerView.getContext(), R.color.common_divider));
    }
}
