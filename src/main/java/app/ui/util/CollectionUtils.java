/*
 * Collection checks that treat a null collection as empty; the index check and the first-element
 * lookup build on that.
 */
package app.ui.util;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isValidIndex(Collection<?> collection, int index) {
        // The empty check runs before size(), so a null collection returns false instead of
        // throwing; for a 3-element list, index 3 fails.
        return index >= 0 && isNotEmpty(collection) && index < collection.size();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * 获取集合的首个元素
     *
     * @param list    集合
     * @param <T>     泛型
     * @return 集合不为空时返回首个元素，否则返回null
     */
    public static <T> T getFirst(List<T> list) {
        return isNotEmpty(list) ? list.get(0) : null;
    }
}
