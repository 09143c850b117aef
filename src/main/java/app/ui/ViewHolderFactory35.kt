/*
 * Builds a row holder by inflating the row binding with group's context, without attaching it to
 * group.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory35 private constructor() {
    fun createViewHolder(group: ViewGroup): BindingViewHolder5 {
        return BindingViewHolder5(LayoutBinders4.inflateRowBinding(LayoutInflater.from(group.context), group, false))
    }
}
