/*
 * Inflates a point-history item binding using the parent's context and wraps it in a
 * PointHistoryViewHolder2. The marker constructor ignores its argument and delegates to the
 * private one.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.DefaultConstructorMarker

class ItemViewFactory2 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun createViewHolder(parent: ViewGroup): PointHistoryViewHolder2 {
        val binding = LayoutBindings5.inflateItem(LayoutInflater.from(parent.context), parent, false)
        return PointHistoryViewHolder2(
            view2 = binding
        )
    }
}
