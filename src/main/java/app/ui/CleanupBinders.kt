package app.ui

import android.view.View

// Binders of the included layouts that Cleanup's hub functions bind: each hands on to the hub function that
// binds that layout.

object SearchBarBinders {
    @JvmStatic
    fun bind(view: View): SearchBarBinding = ViewBinders14.bindEditTextViews(view)
}

object PairRowBinders {
    @JvmStatic
    fun bind(view: View): RelativeBinding2 = LayoutBinders7.bindRelativeLayoutPair(view)
}

object InputPanelBinders {
    @JvmStatic
    fun bind(view: View): ChannelPanelBinding = ViewBindingFactory3.bindMultiFrameLayout(view)
}

/** The pager's header: only its root is bound. */
object PagerHeaderBinders {
    @JvmStatic
    fun bind(view: View): ViewOnlyBinding = ViewOnlyBinding(view)
}
