/*
 * Abstract RxJava Observable subclass that carries a public final key set once at construction.
 */
package app.base;

import io.reactivex.Observable;

public abstract class KeyedBase<K, T> extends Observable<T> {
    public final K key;

    public KeyedBase(K key) {
        this.key = key;
    }
}
