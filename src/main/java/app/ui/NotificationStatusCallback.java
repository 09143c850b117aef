/*
 * Routes the outcome of a notification-status request back to the presenter's view. Both outcomes
 * first dismiss the loading indicator; success then shows the status, and failure shows the
 * error's message and code.
 */
package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.settings.NotificationTypeStatus;
import com.google.gson.reflect.TypeToken;

class NotificationStatusCallback extends RestfulCallback<NotificationTypeStatus> {
    final PagePresenter presenter;

    NotificationStatusCallback(PagePresenter presenter, TypeToken typeToken) {
        super(typeToken);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NotificationTypeStatus notificationTypeStatus) {
        this.presenter.view.dismissLoading();
        this.presenter.view.showStatus(notificationTypeStatus);
    }

    @Override
    public void onFailure(MMOStatusCode errorCode) {
        // Loading is dismissed before the error appears, so the error is never shown under a
        // spinner.
        this.presenter.view.dismissLoading();
        this.presenter.view.showError(errorCode.getValidMessage(), errorCode.getValidCode());
    }
}
