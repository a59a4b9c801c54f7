/*
 * Decides whether an RxJava Disposable is accepted, rejected or expired.
 */
package app.rx.filter;

import io.reactivex.disposables.Disposable;

/**
 * 专用于过滤Disposable的过滤器
 */
public interface DisposableFilter {

    boolean accept(Disposable disposable);

    boolean reject(Disposable disposable);

    boolean isExpired(Disposable disposable);
}
