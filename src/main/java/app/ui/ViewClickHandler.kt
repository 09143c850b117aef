package app.ui

import android.view.View

/** A click on [view] that is handled when [accept] answers true. */
interface ViewClickHandler {
    fun accept(view: View): Boolean
}
