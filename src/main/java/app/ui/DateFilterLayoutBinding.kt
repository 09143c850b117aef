package app.ui

import android.view.View

/** Binder hub that its callers name: binds the date filter's frames. */
object DateFilterLayoutBinding {
    @JvmStatic
    fun bindMultiFrameLayout(view: View): ChannelPanelBinding = ViewBindingFactory3.bindMultiFrameLayout(view)
}
