package app.ui

import android.view.View

/** Binder hub that its callers name: binds the drop-down menu, which its screen holds whole. */
object DropdownMenuBinding {
    @JvmStatic
    fun bindButtons(view: View): CardBinding3 = CardBinding3(view)
}
