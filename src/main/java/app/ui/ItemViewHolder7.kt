/*
 * RecyclerView holder that only wraps the given item view, binding nothing.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder7(itemView: View) : RecyclerView.ViewHolder(itemView)
