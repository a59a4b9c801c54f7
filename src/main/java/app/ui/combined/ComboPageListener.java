/*
 * Combines InputListener of T and ResultListener of R so one object can serve as both.
 */
package app.ui.combined;

public interface ComboPageListener<T,R> extends InputListener<T>, ResultListener<R> {
}
