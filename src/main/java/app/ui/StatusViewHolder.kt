/*
 * Shows a status code's popup message as the label of a RecyclerView row. newInstance inflates the
 * layout through LayoutBinders7 using the parent's context, and passes false as the last argument.
 * bindStatus writes getValidPopupMessage() into labelText, replacing whatever the row showed
 * before.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.basic.MMOStatusCode

class StatusViewHolder internal constructor(
        val binding: ImageTextBinding5
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup) = let {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutBinders7.inflateBarrierLayout(inflater, parent, false)
            StatusViewHolder(binding)
        }
    }

    fun bindStatus(statusCode: MMOStatusCode) = with(binding) {
        labelText.text = statusCode.getValidPopupMessage()
    }
}
