/*
 * A search screen implements this so the list pages inside it can read its current keyword.
 */
package search;

/**
 * 由搜索页实现，向其中的列表页提供当前搜索词。
 */
public interface KeywordProvider {

    String getKeyword();

    /**
     * 当前搜索的数据类型；不区分类型的页面用默认值 0。
     */
    default int getDataType() {
        return 0;
    }
}
