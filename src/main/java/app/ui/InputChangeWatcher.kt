package app.ui

import android.text.Editable
import android.text.TextWatcher

/** TextInputView's text watcher: the clear icon shows while there is text, and the listener hears each change. */
class InputChangeWatcher(private val view: TextInputView, private val listener: ActionListener3) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        view.setEndIconVisible(!s.isNullOrEmpty())
        listener.onAction()
    }
}
