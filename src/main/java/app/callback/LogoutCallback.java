package app.callback;

/**
 * Outcome of a logout request, with the message to show.
 */
public interface LogoutCallback {

    void onResult(boolean success, String msg);
}
