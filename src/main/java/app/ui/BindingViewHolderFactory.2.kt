package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolderFactory private constructor() {
    fun createViewHolder(
        isPrimary: Boolean,
        listener: PointHistoryListener2,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val holder = if (isPrimary) {
            PointHistoryViewHolder4(
                ViewBindings3Helper.inflateToGroup(
                    LayoutInflater.from(group.context),
                    group, false
                ), listener
            )
        } else {
            PointHistoryViewHolder4(
                ViewBindingHelper.inflateAyBinding(
                    LayoutInflater.from(
                        group.context
                    ), group, false
                ), listener
            )
        }
        return holder
    }
}
