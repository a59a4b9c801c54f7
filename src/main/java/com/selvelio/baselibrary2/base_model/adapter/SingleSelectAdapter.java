package com.selvelio.baselibrary2.base_model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * List adapter with one selected item. Subclasses draw the selection in convert() through
 * isSelectItem(); refreshItem() moves the selection and redraws only the two rows involved.
 */
public abstract class SingleSelectAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    private T selectItem;

    public SingleSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public T getSelectItem() {
        return selectItem;
    }

    /** Sets the selection (null clears it) and redraws the list. */
    public void setSelectItem(T item) {
        selectItem = item;
        notifyDataSetChanged();
    }

    public boolean isSelectItem(T item) {
        return selectItem != null && selectItem.equals(item);
    }

    /** Selects item, redrawing the previously selected row and the new one. */
    public void refreshItem(T item) {
        T old = selectItem;
        selectItem = item;
        notifyRow(old);
        if (item != old) {
            notifyRow(item);
        }
    }

    private void notifyRow(T item) {
        if (item == null) {
            return;
        }
        int position = getItemPosition(item);
        if (position >= 0) {
            notifyItemChanged(position + getHeaderLayoutCount());
        }
    }
}
