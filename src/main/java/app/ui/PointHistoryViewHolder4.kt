/*
 * Binds one point history row for either of two binding layouts, filling name, time and count
 * views from the row's detail, and passes row clicks on to the listener with that detail.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garvario.mymobione.data.PointHistoryViewValue
import com.garvario.mymobione.data.response.pointhistory.PointHistoryDetail

class PointHistoryViewHolder4(
    private val binding: ViewBinding,
    private val listener: PointHistoryListener2
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(value: PointHistoryViewValue) {
        val detail = value.detail
        when (binding) {
            is ViewBindingRoot -> {
                val header = binding.innerBinding.nameView
                val body = binding.innerBinding.timeView
                val footer = binding.innerBinding.countView
                // Arguments shift against the parameter names: nameView gets the title, timeView
                // the valid date, and countView the signed point amount.
                bindViews(detail, header, body, footer)
            }

            is ContainerBinding -> {
                val header = binding.content.nameView
                val body = binding.content.timeView
                val footer = binding.content.countView
                bindViews(detail, header, body, footer)
            }
        }

        // Set even when the binding matches neither branch, so such rows stay clickable while
        // showing no data.
        binding.root.setOnClickListener { handleClick(this, detail, it) }
    }

    private fun bindViews(header: PointHistoryDetail, body: TextView, footer: TextView, binding: TextView) {
        body.text = header.title
        footer.text = header.validDate
        binding.text = DateNumberFormatter.formatWithSign(header.txPoint)
        // The colour is a resource id from the detail, resolved against the count view's context.
        binding.setTextColor(ContextCompat.getColor(binding.context, header.pointTextColor))
    }

    companion object {
        private fun handleClick(cg: PointHistoryViewHolder4, history: PointHistoryDetail, view: View) {
            cg.listener.onPointHistoryClick(history)
        }
    }
}
