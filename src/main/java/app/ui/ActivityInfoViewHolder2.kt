/*
 * Binds one ActivityInfo to an item's views. The name and duration always show, while the
 * countdown label and the label text are shown or hidden from the item's data. A tap on the row
 * reports the item to the listener.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.ActivityInfo

class ActivityInfoViewHolder2(private val binding: ImageDetailBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object

    fun bind(info: ActivityInfo, listener: ActivityInfoClickListener) {
        itemView.setOnClickListener { view -> onItemClick(listener, info, view) }
        binding.hintText.text = info.name
        binding.valueText.text = info.duration

        val countDownLabel: CharSequence = info.countDownLabel
        // Visibility value for hidden views, derived from a native seed
        val hiddenVisibility = NativeSeedHolder.intSeed() xor (0x46d0ca9b xor 0x8dec202b.toInt())

        // An empty countdown label hides the name view rather than showing blank text.
        if (countDownLabel.isEmpty()) {
            binding.nameText.visibility = hiddenVisibility
        } else {
            binding.nameText.visibility = View.VISIBLE
            binding.nameText.text = countDownLabel
        }

        // The value 0 is View.VISIBLE, so a full item shows the label and any other item hides it.
        binding.labelText.visibility = if (!info.isFull) hiddenVisibility else 0
    }

    private fun onItemClick(listener: ActivityInfoClickListener, info: ActivityInfo, view: View) {
        listener.onActivityInfoClick(info)
    }
}
