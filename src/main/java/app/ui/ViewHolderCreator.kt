/*
 * Creates ActivityInfoViewHolder2 rows by inflating a binding from the parent's context. The
 * binding is not attached to the parent, because RecyclerView attaches the row itself.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderCreator private constructor() {
    fun createViewHolder(group: ViewGroup): ActivityInfoViewHolder2 {
        val layoutInflater = LayoutInflater.from(group.context)
        val companion = ActivityInfoViewHolder2.Companion
        val binding = ViewBinders10.inflateDialog(
            layoutInflater,
            group,
            false
        )
        return ActivityInfoViewHolder2(binding)
    }
}
