package app.ui

import android.view.View

/** A focus listener that hides what it looks after once its view loses focus. */
interface SignatureUtils : View.OnFocusChangeListener {
    fun hide()

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) hide()
    }
}
