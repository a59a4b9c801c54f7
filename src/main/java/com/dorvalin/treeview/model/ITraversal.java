/*
 * Generic callback that takes items of type T through next, plus a no-argument finish; it is
 * Serializable.
 */
package com.dorvalin.treeview.model;

import java.io.Serializable;

public interface ITraversal<T> extends Serializable {
    void next(T t);

    void finish();
}
