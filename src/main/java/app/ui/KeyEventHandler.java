/*
 * Receives key events as a key code plus its KeyEvent, and a separate onBack call that takes no
 * arguments.
 */
package app.ui;

import android.view.KeyEvent;

public interface KeyEventHandler {
    void onKey(int keyCode, KeyEvent event);

    void onBack();
}
