/*
 * Lets a list item keep its own selected flag, read by onIsSelect and set by onSetSelect.
 */
package common;

/**
 * 可被选中的列表项：选中状态保存在数据本身
 */
public interface Selectable {

    boolean onIsSelect();

    void onSetSelect(boolean select);
}
