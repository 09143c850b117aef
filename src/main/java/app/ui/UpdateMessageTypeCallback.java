/*
 * REST callback, built with a Gson TypeToken for its response type, that reports the result of an
 * update-message-type call to the presenter's view.
 */
package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.notify.NotifyOperate;
import com.google.gson.reflect.TypeToken;

class UpdateMessageTypeCallback extends RestfulCallback<Void> {
  final NotifyPresenter updater;
  final NotifyOperate notifyOperate;
  final String[] messageTypes;

  UpdateMessageTypeCallback(
      NotifyPresenter presenter,
      TypeToken token,
      NotifyOperate op,
      String[] types) {
    super(token);
    updater = presenter;
    notifyOperate = op;
    messageTypes = types;
  }

  @Override
  public void onFailure(MMOStatusCode code) {
    // The status code is not passed on; the view learns only that the update failed.
    updater.view.onUpdateMessageTypeError();
  }

  @Override
  public void onSuccess(Void type) {
    // Hands over the operation and types captured at construction.
    updater.view.onUpdateMessageTypeSuccess(notifyOperate, messageTypes);
  }
}
