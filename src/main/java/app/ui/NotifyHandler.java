/*
 * A click callback that can also post a notification, built from an operation and message lines,
 * and cancel it for a context.
 */
package app.ui;

import android.content.Context;

import com.garvario.mymobione.notify.NotifyOperate;

public interface NotifyHandler extends ClickCallback {
    void showNotification(Context context, NotifyOperate operate, String[] msg);

    void cancelNotification(Context context);
}
