/*
 * Wraps a FrameBinding5 row as a RecyclerView holder and sends errors to its content view, either
 * as a plain resource message or as a status-code validation error.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.basic.MMOStatusCode

class CouponViewHolder3(
    private val binding: FrameBinding5,
) : RecyclerView.ViewHolder(binding.root) {
    fun getBinding(): FrameBinding5 = binding

    fun showErrorMessage() {
        binding.content.showMessageOnly(itemView.context.getString(KeySeedBeta.value() xor 0x072c771e))
    }

    fun showStatusCode(status: MMOStatusCode) {
        binding.content.showValidationError(status)
    }

    companion object
}
