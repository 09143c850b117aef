/*
 * Point history row whose bind only wires a root click that forwards the value's showingStrResId
 * to the listener.
 */
package app.ui

import androidx.viewbinding.ViewBinding

import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.PointHistoryViewValue

class PointHistoryViewHolder(
    private val binding: ViewBinding,
    private val listener: PointHistoryListener2
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(value: PointHistoryViewValue) {
        // Rebinding replaces the old listener, so a recycled row reports its new value.
        binding.root.setOnClickListener {
            listener.onItemSelected(value.showingStrResId)
        }
    }

    companion object
}
