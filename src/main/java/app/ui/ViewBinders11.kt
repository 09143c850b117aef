package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvario.mymobione.R

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object ViewBinders11 {
    @JvmStatic
    fun bindPhotoGrid(view: View): RecyclerContainerBinding = RecyclerContainerBinding(view)

    @JvmStatic
    fun inflateFooterBinding(inflater: LayoutInflater): ThreeItemBinding = ViewBinders8.inflateAndAttachC(inflater, null, false)

    @JvmStatic
    fun extractKey(): Int = RandomSource.getSeedInt()

    @JvmStatic
    fun inflateCardBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardBinding5 {
        val root = inflater.inflate(R.layout.card5, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LayoutBinders.bindCard(root)
    }
}
