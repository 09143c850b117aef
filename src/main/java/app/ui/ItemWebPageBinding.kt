package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/** The web page row's inflater under the name ViewHolderFactory20 gives it. */
object ItemWebPageBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): WebPageBinding =
        BindingInflaters.inflateWebPage(inflater, parent, attach)
}
