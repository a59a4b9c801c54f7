/*
 * Gson fills list from the "list" key, and a response without that key leaves it null.
 */
package com.dalbelia.basemodule.mode;

import java.util.List;

/**
 * 包着一个字符串列表的返回数据，例如作者列表：{"list":["张三","李四"]}。
 */
public class HttpResultContainer<K, V> {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    /**
     * 数据存在（可以安全调用 getList）时返回 true。
     */
    public static boolean isNotList(HttpResultContainer<?, ?> container) {
        // An empty list still gives true; only a null container or a null list gives false.
        return container != null && container.list != null;
    }
}
