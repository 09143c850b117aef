package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ContentInflater {
    @JvmStatic
    fun inflateContentLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ContentLayoutBinding =
        BrandBindings.inflateTile(inflater, parent, attach)
}
