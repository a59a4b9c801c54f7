/*
 * Adapts an RxJava observer of HttpResult into onSuccess, onFailure and onFinally callbacks. A
 * successful result passes its data on, and an unsuccessful one passes its code and message. A
 * stream error reports code -1 with the thrown error.
 */
package app.net;

import io.reactivex.Observer;

import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LongLogUtils;

import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {
    public HttpResult<T> result;

    @Override
    public void onSubscribe(Disposable disposable) {
        LongLogUtils.logNoop("Observer --> onSubscribe");
    }

    @Override
    public void onNext(HttpResult<T> tHttpResult) {
        // Stored before dispatch so subclass callbacks can read the whole result.
        this.result = tHttpResult;
        LongLogUtils.logNoop("Observer --> onNext --> " + GsonUtils.toJson(tHttpResult));
        if (tHttpResult.isSuccess()) {
            onSuccess(tHttpResult.getData());
        } else {
            onFailure(tHttpResult.getCode(), new Throwable(tHttpResult.getMsg()));
        }
        onFinally(tHttpResult.isSuccess());
    }

    @Override
    public void onError(Throwable e) {
        LongLogUtils.logNoop("Observer --> onError");
        e.printStackTrace();
        onFailure(-1, e);
        // onFinally runs once per result or error, and never from onComplete.
        onFinally(false);
    }

    @Override
    public void onComplete() {
        LongLogUtils.logNoop("Observer --> onComplete");
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, Throwable e);

    public void onFinally(boolean success) {
    }
}
