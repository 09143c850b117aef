/*
 * Builds a BrandListHolder by inflating the list panel binding from the parent's context, without
 * attaching it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object BrandHolderFactory {

    fun createHolder(parent: ViewGroup): BrandListHolder {
        val binding = LayoutBinders8.inflateListPanelBinding(LayoutInflater.from(parent.context), parent, false)
        return BrandListHolder(binding)
    }
}
