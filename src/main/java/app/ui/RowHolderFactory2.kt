/*
 * Builds each BrandChipHolder by inflating its view binding with a LayoutInflater taken from the
 * parent's context.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object RowHolderFactory2 {

    fun createViewHolder(parent: ViewGroup): BrandChipHolder {
        return ViewBinders8.inflateAndAttachA(LayoutInflater.from(parent.context), parent, false).let {
            BrandChipHolder(it)
        }
    }
}
