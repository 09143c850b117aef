package app.ui;

import android.content.DialogInterface;

/** The year picker's cancel button: tells the dialog's listener. */
class DialogClickHandler implements DialogInterface.OnClickListener {
    final YearPickerDialog owner;

    DialogClickHandler(YearPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.listener != null) {
            owner.listener.onCancel();
        }
    }
}
