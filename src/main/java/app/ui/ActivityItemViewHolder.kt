package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder whose two clickable views forward clicks to a [HomeActionListener].
 *
 * @property binding Binding for the item view
 */
class ActivityItemViewHolder internal constructor(
    private val binding: ResultBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets click listeners.
     * @param listener Listener for the item's clicks
     */
    fun bind(listener: HomeActionListener?) {
        val holder = this

        // Container click
        binding.container.setOnClickListener { view -> onPrimaryClick(holder, listener, view) }

        // Header click
        binding.header.setOnClickListener { view -> onSecondaryClick(holder, listener, view) }
    }

    companion object {

        /**
         * Forwards a container click while the holder has an adapter position.
         */
        private fun onPrimaryClick(
            holder: ActivityItemViewHolder,
            listener: HomeActionListener?,
            view: View
        ) {
            val checkMask = (1396423062.inv() and 0x533bd8cc) or (1396431052.inv() and 0x533bb996)
            val checkSeed = SplitMixRandom.nextInt()
            val bindingAdapterPosition = holder.bindingAdapterPosition
            val positionSeed = RandomSource.getSeedInt()
            val positionMask = (0x1eaba37d or 0x1b4faba9) and (514564989.inv() or 458206121.inv())
            if (bindingAdapterPosition != ((positionMask.inv() and positionSeed) or (positionSeed.inv() and positionMask))) {
                if (listener == null) {
                    return
                }
                listener.onHelpClicked()
            }
        }

        /**
         * Forwards a header click while the holder has an adapter position.
         */
        private fun onSecondaryClick(
            holder: ActivityItemViewHolder,
            listener: HomeActionListener?,
            view: View
        ) {
            val checkMask = ((-503559166).inv() and 0x1e03b489) or (503559305.inv() and 0xe1fc4c02.toInt())
            val nativeSeed = NativeSeedHolder.intSeed()
            val randomSeed = RandomSource.getSeedInt()
            val positionMask = (1506190048.inv() and 0x38c92c45) or (952708165.inv() and 0x59c6a2e0)
            if (holder.bindingAdapterPosition != ((positionMask) xor 0x9ef0715a.toInt())) {
                if (listener == null) {
                    return
                }
                listener.onMoreClicked()
            }
        }
    }
}
