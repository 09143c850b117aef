/*
 * Inflates the header layout for the parent without attaching it and wraps it in a
 * ClickableViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewFactory {
	fun createView(parent: ViewGroup) =
		ClickableViewHolder(
			ViewBinders19.inflateHeader(LayoutInflater.from(parent.context), parent, false))
}
