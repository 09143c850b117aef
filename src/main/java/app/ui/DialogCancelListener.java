/*
 * A dialog click listener that keeps a ConfirmDialogFragment reference and ignores every click,
 * whatever dialog or button is passed.
 */
package app.ui;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final ConfirmDialogFragment owner;

    DialogCancelListener(ConfirmDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // intentionally does nothing
    }
}
