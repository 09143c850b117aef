package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.garvario.mymobione.R;

/**
 * Asks before notifications are deleted: its delete button answers {@link ClickCallback2#onNegative()}
 * and its cancel button {@link ClickCallback2#onPositive()}, as the list's callback reads them.
 */
public class DeleteNotifyDialog extends AlertDialog {

    public DeleteNotifyDialog(Context context, int count, ClickCallback2 listener) {
        super(context);
        setMessage(context.getString(R.string.notify_delete_message, count));
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.notify_delete), (dialog, which) -> listener.onNegative());
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.notify_cancel), (dialog, which) -> listener.onPositive());
    }
}
