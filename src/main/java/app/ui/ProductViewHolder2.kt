package app.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.DefaultConstructorMarker

class ProductViewHolder2 private constructor(scrollStripBinding: ScrollStripBinding) :
	RecyclerView.ViewHolder(scrollStripBinding.root) {
	constructor(scrollStripBinding: ScrollStripBinding, marker: DefaultConstructorMarker?) : this(scrollStripBinding)
}
