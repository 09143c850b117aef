package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R
import android.view.View

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ViewBinders15 {
    @JvmStatic
    fun decryptString(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)

    @JvmStatic
    fun decryptText(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)

    @JvmStatic
    fun inflateGzg(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LayoutBinding {
        val root = inflater.inflate(R.layout.layout, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory6.bindPrice(root)
    }

    @JvmStatic
    fun nextInt(): Int = RandomSource4.nextInt()

    /** The choice dialog's cancel button: closes it without a choice. */
    @JvmStatic
    fun dismissDialog(dialog: ChoiceDialog, view: View) {
        dialog.dismiss()
    }
}
