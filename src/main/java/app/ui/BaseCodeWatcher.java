package app.ui;

import android.widget.EditText;

/** Watcher of one field of a code: moves the focus on as AutoAdvanceTextWatcher does. */
abstract class BaseCodeWatcher extends AutoAdvanceTextWatcher {
    final EditText next;

    BaseCodeWatcher(EditText previous, EditText current, EditText next) {
        super(previous, next);
        this.next = next;
    }
}
