/*
 * Creates CategoryViewHolder instances from a layout inflated against the given parent but not
 * attached to it, leaving attachment to RecyclerView.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.DefaultConstructorMarker

class ProductViewHolderFactory2 private constructor() {
	fun createViewHolder(viewGroup: ViewGroup): CategoryViewHolder {
		return CategoryViewHolder(ViewBinders13.inflateSsgBinding(
			LayoutInflater.from(viewGroup.context),
			viewGroup, false
		))
	}

	constructor(marker: DefaultConstructorMarker?) : this()
}
