package app.datastore;

/**
 * 键值存储（标记接口，由 TypedStore 扩展）
 */
public interface ValueStore {
}
