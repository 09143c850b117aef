/*
 * Holds a header row's view for a RecyclerView adapter and adds no behavior.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BrandHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
