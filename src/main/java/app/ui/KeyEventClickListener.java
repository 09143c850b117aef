/*
 * Turns a click into a key press on the activity. It builds a down and an up KeyEvent with the
 * same key code and dispatches them in that order, so the activity sees one complete press.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

class KeyEventClickListener implements View.OnClickListener {
    final BaseToolbarActivity activity;

    KeyEventClickListener(BaseToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int keyCode;
        KeyEvent touchEvent = new KeyEvent(0, keyCode = ~1920327612 & 0x7275dfb8 | ~1920327608 & 0x7275dfbc);
        KeyEvent releaseEvent = new KeyEvent(1, keyCode);

        this.activity.dispatchKeyEvent(touchEvent);
        this.activity.dispatchKeyEvent(releaseEvent);
    }
}
