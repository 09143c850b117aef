/*
 * Pairs a list row's view with an adapter reference that row code can use.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(
    internal val adapter: InvoiceDetailAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView)
