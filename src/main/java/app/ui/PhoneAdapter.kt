/*
 * Binds one customer service phone into a row, hides a blank subtitle, styles the row by whether
 * it is last, and reports clicks to the callback.
 */
package app.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.firebase.CustomerServicePhone

class PhoneAdapter(
    val binding: CustomerServicePhoneBinding,
    var phones: List<CustomerServicePhone>,
    var listener: CustomerServicePhoneCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(phone: CustomerServicePhone, position: Int) {
        with(binding) {
            titleText.text = phone.phone
            valueText.text = phone.title
            subtitleText.text = phone.subtitle
            // Visibility 8 is GONE, so a blank or whitespace-only subtitle takes no space, and 0
            // shows it.
            subtitleText.visibility = if (phone.subtitle.isBlank()) 8 else 0
            // Color and background resource ids are derived from runtime key values.
            if (position < phones.size - 1) {
                divider.visibility = View.VISIBLE
                contentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        ColorResKey.value() xor ((1314418875.inv() and 0x57a7635) or (91911733.inv() and 0x4e5870bb))
                    )
                )
            } else {
                divider.visibility = View.GONE
                contentLayout.setBackgroundResource(BackgroundResKey.value() xor 0xb434eb8a.toInt())
            }
            // The lambda captures the bound phone, so the callback receives that item rather than
            // a position.
            contentLayout.setOnClickListener { listener.onPhoneLoaded(phone) }
        }
    }
}
