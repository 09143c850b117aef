/*
 * The notification list screen as its presenter drives it, with results and errors for loading the
 * list and for marking or deleting items.
 */
package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.notify.NotifyOperate;
import com.garvario.mymobione.notify.data.model.NotifyMessageItem;

import java.util.List;

/** The notification list screen, as its presenter drives it. */
public interface NotifyListView {
    void setPresenter(NotifyListPresenter presenter);

    void getNotifyListOk(List<NotifyMessageItem> messageList);

    /**
     * NotifyPresenter also calls this when a request cannot be sent, with a status code built from
     * null and the exception's message.
     */
    void onNotifyListErrorMessage(MMOStatusCode code);

    void onUpdateMessageTypeSuccess(NotifyOperate operate, String[] ids);

    void onUpdateMessageTypeError();
}
