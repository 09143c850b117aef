/*
 * Builds RecyclerView view holders: either a BindingViewHolder for a parent group, or a
 * PointHistoryViewHolder4 whose binding is inflated in one of two ways.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.DefaultConstructorMarker

class BindingViewHolderFactory private constructor(

) {
    /**
     * This is the public way to reach the private no-argument constructor; the marker argument is
     * ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    fun createViewHolder(parentViewGroup: ViewGroup): BindingViewHolder {
        return BindingViewHolder.create(parentViewGroup)
    }

    fun createViewHolder(
        isPrimary: Boolean,
        listener: PointHistoryListener2,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // Both branches build the same holder type with the same listener and differ only in which
        // helper inflates the binding.
        val holder = if (isPrimary) {
            PointHistoryViewHolder4(
                LayoutBindings3.inflateToGroup(
                    LayoutInflater.from(group.context),
                    group, false
                ), listener
            )
        } else {
            PointHistoryViewHolder4(
                ViewBindingHelper.inflateRootBinding(
                    LayoutInflater.from(
                        group.context
                    ), group, false
                ), listener
            )
        }
        return holder
    }
}
