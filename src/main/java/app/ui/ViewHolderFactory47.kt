/*
 * Shared factory that inflates a row binding with the parent's context, without attaching it to
 * the parent, and wraps it in a BrandViewHolder3.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.ViewBinders12 as BindingFactory12

class ViewHolderFactory47
private constructor() {

    fun createViewHolder(group: ViewGroup): BrandViewHolder3 {
        val binding = BindingFactory12.inflateRow(
            LayoutInflater.from(group.context),
            group,
            false
        )
        return BrandViewHolder3(binding)
    }

    companion object {
        val instance = ViewHolderFactory47()
    }
}
