package app.ui.combined;

/**
 * 接收输入回调的监听器（标记接口，由 ComboPageListener 合并）
 */
public interface InputListener<T> {
}
