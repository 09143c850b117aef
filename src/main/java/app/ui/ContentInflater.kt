package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ContentInflater {
    @JvmStatic
    fun inflateContentLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ContentLayoutBinding {
        val root = inflater.inflate(R.layout.item_service_grid, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBindings3.bindExtendedPanel(root)
    }
}
