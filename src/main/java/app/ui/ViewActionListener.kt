package app.ui

import android.view.View

/** Told of an action on a view (ClickHandlers.forwardLongClick hands the long-pressed view on). */
interface ViewActionListener {
    fun onAction(view: View)
}
