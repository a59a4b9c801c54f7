/*
 * Provides an RxJava Observer whose four callbacks do nothing, including onError, which discards
 * the throwable. Subclasses can override only the callbacks they need.
 */
package app.base2;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class EmptyObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull T t) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
