package app.ui

import android.view.LayoutInflater

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object DetailBindingInflater {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): DetailBinding = Cleanup.inflateDetail(inflater)
}
