/*
 * A presenter view that adds show and dismiss calls for a loading indicator and for a progress
 * dialog.
 */
package app.ui;

public interface LoadingView<T> extends PresenterView<T> {
    void showLoading();

    void dismissLoading();

    void showLoadingProgressDialog();

    void dismissLoadingProgressDialog();
}
