/*
 * Holds a RecyclerView item whose view is the root of a ScrollViewBinding, with no further state.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.DefaultConstructorMarker

class ProductViewHolder2 internal constructor(scrollStripBinding: ScrollViewBinding) :
	RecyclerView.ViewHolder(scrollStripBinding.root) {
	constructor(scrollStripBinding: ScrollViewBinding, marker: DefaultConstructorMarker?) : this(scrollStripBinding)
}
