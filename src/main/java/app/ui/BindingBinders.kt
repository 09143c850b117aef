package app.ui

import android.view.View

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object BindingBinders {
    @JvmStatic
    fun bindBanner(view: View): BannerBinding = ViewBinders14.bindImageFilterViews(view)

    @JvmStatic
    fun bindEntry(view: View): EntryBinding = EntryBinding(view)
}
