/*
 * Relays each key event to the input field's current actionListener, read afresh on every call,
 * and drops the event while it is null.
 */
package app.ui;

import android.view.KeyEvent;

class KeyEventForwarder implements KeyEventHandler2 {
    final InputFieldView inputFieldView;

    KeyEventForwarder(InputFieldView hyperLinkInputFieldView) {
        this.inputFieldView = hyperLinkInputFieldView;
    }

    @Override
    public void onKeyEvent(int i, KeyEvent keyEvent) {
        if (this.inputFieldView.actionListener != null) {
            this.inputFieldView.actionListener.onKey(i, keyEvent);
        }
    }
}
