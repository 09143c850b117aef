/*
 * Captures the full generic response type wrapping NotificationTypeStatus so Gson can deserialize
 * it despite type erasure; it also keeps a presenter.
 */
package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.garvario.mymobione.data.response.settings.NotificationTypeStatus;
import com.google.gson.reflect.TypeToken;

class NotificationResponseType extends TypeToken<BasicRestfulObjectResponse<NotificationTypeStatus>> {
    final PagePresenter presenter;

    NotificationResponseType(PagePresenter presenter) {
        this.presenter = presenter;
    }
}
