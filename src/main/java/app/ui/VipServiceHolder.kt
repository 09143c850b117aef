/*
 * Binds one VipService into a list row. A Glide request loads the image URL into the badge with a
 * placeholder, the title and description fill the two text views, and a tap reports the row and
 * its model to the callback.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints.vip.VipService

class VipServiceHolder(
    private val binding: ProfileCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        model: VipService,
        callback: VipCallback
    ) {
        with(itemView) {
            loadGlideRequest()
                .load(model.imageUrl)
                .placeholder(
                    RandomSource2
                        .nextInt2() xor
                        (0x38f90dea xor 0x73d50a22)
                )
                .into(binding.badge)

            // The model's title goes into subtitleText and its description into titleText.
            binding.subtitleText.text = model.title
            binding.titleText.text = model.description

            setOnClickListener {
                dispatchItemClick(callback, model)
            }
        }
    }

    private fun dispatchItemClick(
        callback: VipCallback,
        model: VipService
    ) {
        // bindingAdapterPosition is read at click time, so it gives the row's current position and
        // can be RecyclerView.NO_POSITION while the holder is being removed.
        callback.onVipResult(
            bindingAdapterPosition,
            model
        )
    }

    companion object
}
