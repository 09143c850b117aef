/*
 * Plain row holder with no binding logic; create() builds one for parent through
 * HeaderFactory.createHeaderHolder.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(parent: android.view.ViewGroup): MessageViewHolder = HeaderFactory.createHeaderHolder(parent)
    }
}
