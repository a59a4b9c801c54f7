package app.datastore;

/**
 * 类型来源（标记接口，由 TypeSetSource 扩展）
 */
public interface TypeSource {
}
