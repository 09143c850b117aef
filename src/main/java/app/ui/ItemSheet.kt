package app.ui

import android.app.Dialog
import android.content.Context

/** A sheet of items; a tapped item goes to the callback with the sheet's selection ([ViewBindingUtils.onItemClick]). */
class ItemSheet(context: Context, private val callback: ItemSelectListener?, private val selection: Int) : Dialog(context) {
    companion object {
        @JvmStatic
        fun callbackOf(sheet: ItemSheet): ItemSelectListener? = sheet.callback

        @JvmStatic
        fun selectionOf(sheet: ItemSheet): Int = sheet.selection
    }
}
