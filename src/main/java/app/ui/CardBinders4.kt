package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates the input row's card that TextInputView holds. */
object CardBinders4 {

    @JvmStatic
    fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardBinding2 =
        ViewBinders14.inflateCard(inflater, parent, attach)
}
