/*
 * Inflates the layout through LayoutBindings without attaching it to the parent, and wraps the
 * binding in a BindingViewHolder8.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class BannerViewHolderFactory private constructor() {
    fun createViewHolder(parent: ViewGroup): BindingViewHolder8 {
        val fb = LayoutBindings.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder8(fb)
    }
}
