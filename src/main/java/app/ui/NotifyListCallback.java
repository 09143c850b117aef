/*
 * Turns the notification-list JSON reply into calls on the presenter's view: a parsed list on
 * success, a status code otherwise.
 */
package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.network.ReturnCode;
import com.garvario.mymobione.notify.data.model.NotifyMessageListResponse;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

class NotifyListCallback extends JsonResponseHandler {
    final NotifyPresenter owner;

    NotifyListCallback(NotifyPresenter owner2) {
        this.owner = owner2;
    }

    public void onReturnCodeSuccess(ReturnCode returnCode, JSONObject responseJson) {
        // The whole reply is parsed with Gson, so the success body must match
        // NotifyMessageListResponse.
        List notifys = new Gson().fromJson(responseJson.toString(), NotifyMessageListResponse.class).getValues().getList();
        // A null list is reported as an error with a default status; an empty list still counts as
        // success.
        if (notifys == null) {
            this.owner.view.onNotifyListErrorMessage(new MMOStatusCode());
        } else {
            this.owner.view.getNotifyListOk(notifys);
        }
    }

    public void onReturnCodeError(ReturnCode returnCode, JSONObject responseJson) {
        NotifyMessageListResponse error = new Gson().fromJson(responseJson.toString(), NotifyMessageListResponse.class);
        // The error code and message both come from the parsed reply body.
        this.owner.view.onNotifyListErrorMessage(new MMOStatusCode(error.getErrorCode(), error.getMessage()));
    }
}
