package mvp;

/**
 * View side of a presenter: the presenter calls showLoading/hideLoading, the screen implements
 * onShowLoading/onHideLoading.
 */
public interface BaseView {

    void onShowLoading(String message);

    void onHideLoading();

    default void showLoading(String message) {
        onShowLoading(message);
    }

    default void hideLoading() {
        onHideLoading();
    }
}
