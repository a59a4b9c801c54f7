/*
 * Draws each mind-map node as a padded TextView. onCreateViewHolder sets only the size, padding
 * and text size, once per holder. onBindViewHolder sets the title, text colour, typeface and a new
 * rounded background on every bind, and the bound item's level picks between a filled style and an
 * outlined style.
 */
package app.tree;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ch.medicine.entity.mind_map.MindMapDetailItem;
import com.dorvalin.treeview.adapter.TreeViewAdapter;
import com.dorvalin.treeview.model.NodeModel;

import holder.NodeViewHolder;

/**
 * 脑图节点适配器：每个节点是一个带边框的文字块，显示节点标题。
 * 第 1 级（根节点）用实心底色和白色粗体字，其余层级用白底描边。
 */
public class TreeNodeAdapter extends TreeViewAdapter<MindMapDetailItem> {

    /**
     * The fill colour of top-level nodes and the stroke colour of all other nodes, parsed once
     * when the class loads.
     */
    private static final int THEME_COLOR = Color.parseColor("#BF9468");

    @NonNull
    @Override
    public NodeViewHolder<MindMapDetailItem> onCreateViewHolder(@NonNull ViewGroup parent,
                                                               @NonNull NodeModel<MindMapDetailItem> node) {
        TextView textView = new TextView(parent.getContext());
        // Sizes are in dp and are scaled by the screen density. At density 2.0 the padding is 24
        // px by 12 px and the maximum width is 480 px, so longer titles wrap.
        float density = parent.getResources().getDisplayMetrics().density;
        int horizontal = Math.round(12 * density);
        int vertical = Math.round(6 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxWidth(Math.round(240 * density));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new NodeViewHolder<>(textView, node);
    }

    @Override
    public void onBindViewHolder(@NonNull NodeViewHolder<MindMapDetailItem> holder) {
        TextView textView = (TextView) holder.getView();
        MindMapDetailItem item = holder.getNode().getValue();
        // A node with no value shows no text and gets the outlined style below.
        textView.setText(item == null ? null : item.getTitle());
        // Any level of 1 or less counts as top level: level 1 gets the filled style and level 2
        // gets the outlined one.
        boolean root = item != null && item.getLevel() <= 1;
        float density = textView.getResources().getDisplayMetrics().density;
        // Each bind builds its own drawable, so recolouring one node never changes another.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        if (root) {
            background.setColor(THEME_COLOR);
            textView.setTextColor(Color.WHITE);
            // Both branches set the colour and typeface because holders are reused. Without that,
            // a holder last bound to a top-level node would keep its bold white text.
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            background.setColor(Color.WHITE);
            // The stroke is one dp, rounded, but never under 1 px. At density 3 it is 3 px, and at
            // density 0.4 it would round to 0 and is raised to 1.
            background.setStroke(Math.max(1, Math.round(density)), THEME_COLOR);
            textView.setTextColor(Color.parseColor("#2D2D2D"));
            textView.setTypeface(Typeface.DEFAULT);
        }
        textView.setBackground(background);
    }
}
