package app.ui.combined;

/**
 * 接收结果回调的监听器（标记接口，由 ComboPageListener 合并）
 */
public interface ResultListener<R> {
}
