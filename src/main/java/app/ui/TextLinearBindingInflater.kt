package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object TextLinearBindingInflater {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TextLinearBinding {
        val root = inflater.inflate(R.layout.text_linear, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinder.bindTextLinear(root)
    }
}
