package login;

/**
 * Result of one login attempt. onStart when the request goes out, then onSuccess with the user,
 * or onError; onError hands the message to onFailure and then calls onFinally.
 * A callback is listed with LoginManager while its attempt is open.
 */
public abstract class LoginCallback<T> {

    public LoginCallback() {
        LoginManager.addCallback(this);
    }

    public void onStart() {
    }

    public abstract void onSuccess(T result);

    public void onError(String msg) {
        onFailure(msg);
        onFinally();
    }

    public void onFailure(String msg) {
    }

    public void onFinally() {
    }
}
