package app.base;

import app.request.ApiCall;

/**
 * An ApiCall tagged with a key that is fixed at construction.
 */
public abstract class KeyedBase<K, T> extends ApiCall<T> {
    public final K key;

    public KeyedBase(K key) {
        this.key = key;
    }
}
