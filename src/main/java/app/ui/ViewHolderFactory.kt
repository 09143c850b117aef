/*
 * Inflates an FballCardItemBinding without attaching it to the group and wraps it in an
 * ItemClickViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory private constructor() {
    fun createViewHolder(group: ViewGroup): ItemClickViewHolder {
        val inflater = FballCardItemBinding.inflate(
            LayoutInflater.from(
                group.context
            ), group, false
        )
        return ItemClickViewHolder(inflater)
    }
}
