package app.ui

import android.view.LayoutInflater
import android.view.View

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
}
