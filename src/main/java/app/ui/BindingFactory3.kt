package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object BindingFactory3 {
    @JvmStatic
    fun inflateCardItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardItemBinding9 {
        val root = inflater.inflate(R.layout.card_item9, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBindings5.bindProfile(root)
    }
}
