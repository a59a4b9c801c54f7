/*
 * Extends ValueStore with keyed put and a per-key Type lookup.
 */
package app.datastore;

import java.lang.reflect.Type;

/**
 * 保存键类型的存储接口
 *
 */
public interface TypedStore extends ValueStore {
    void put(String key, Object value);

    Type getType(String key);
}
