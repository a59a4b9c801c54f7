package app.callback;

/**
 * Progress of the account deletion: onStart when the request goes out, onResult at the end,
 * showError for a message from the confirm dialog (shown through onMessage).
 */
public interface ClearCacheListener {

    void onStart();

    void onResult(boolean success, String msg);

    void onMessage(String msg);

    default void showError(String msg) {
        onMessage(msg);
    }
}
