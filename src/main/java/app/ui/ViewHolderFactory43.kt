/*
 * Builds a TaskViewHolder2 by inflating a panel binding with an inflater taken from the parent
 * group's context.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

// 類別名稱：ViewHolderFactory43
object ViewHolderFactory43 {
    fun createViewHolder(group: ViewGroup): TaskViewHolder2 {
        val binding = LayoutBinders3.inflatePanel(
            LayoutInflater.from(group.context),
            group,
            false,
        )
        return TaskViewHolder2(binding)
    }
}
