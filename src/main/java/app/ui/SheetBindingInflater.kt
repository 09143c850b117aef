package app.ui

import android.view.LayoutInflater

/** Inflates the confirmation sheet's item card. */
object SheetBindingInflater {

    @JvmStatic
    fun inflate(inflater: LayoutInflater): MultiLoginItemBinding = ViewBinders.inflateMultiLoginItem(inflater, null, false)
}
