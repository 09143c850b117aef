package app.ui;

import android.content.Context;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.notify.NotifyOperate;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The notification list's presenter: sends its requests through the app's dispatcher, whose
 * answers reach the view through {@link NotifyListCallback} and {@link UpdateMessageTypeCallback}.
 * The back-end's paths and parameter names are hidden in this code, so the requests carry none; a
 * request that cannot be sent is reported to the view as its error.
 */
public class NotifyPresenter implements NotifyListPresenter {
    final NotifyListView view;

    public NotifyPresenter(NotifyListView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadNotifyList(Context context) {
        try {
            ViewBinders2.INSTANCE.getInstance().getService().notifyWithMap(new HashMap<>(), new NotifyListCallback(this), 1);
        } catch (Exception e) {
            view.onNotifyListErrorMessage(new MMOStatusCode(null, e.getMessage()));
        }
    }

    @Override
    public void updateMessageType(Context context, NotifyOperate operate, String[] ids) {
        try {
            ViewBinders2.INSTANCE.getInstance().getService().notifyWithMap(new HashMap<>(),
                    new UpdateMessageTypeCallback(this, new TypeToken<BasicRestfulObjectResponse<Void>>() {
                    }, operate, ids), 1);
        } catch (Exception e) {
            view.onUpdateMessageTypeError();
        }
    }
}
