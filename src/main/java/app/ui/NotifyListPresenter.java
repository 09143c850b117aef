package app.ui;

import android.content.Context;

import com.garvario.mymobione.notify.NotifyOperate;

/** Loads the member's notifications and marks them read or deletes them. */
public interface NotifyListPresenter {
    void loadNotifyList(Context context);

    void updateMessageType(Context context, NotifyOperate operate, String[] ids);
}
