/*
 * Binds one trip product to a recycler row. It loads the airline logo into the icon with a
 * placeholder, then fills the subtitle and the footer's point, mile and unit texts. A tap on the
 * title records an analytics event, asks the broadcast singleton to show the product's detail, and
 * passes the row position and item to the optional listener.
 */
package app.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.tripproduct.TripProduct

class TripProductViewHolder(val binding: ConstraintPanelBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Building the binding and holder is left to the factory.
         */
        fun create(parent: android.view.ViewGroup): TripProductViewHolder = ProductViewHolderFactoryFactory.create(parent)
    }

    fun bind(item: TripProduct,
             listener: TripProductListener?
    ) {
        ViewBindingFactory3.loadGlideRequest(binding.icon).load(item.airlineLogo)

                .placeholder(MaskKeySource.value() xor 0x256DD0EE)
                .into(binding.icon)
        binding.subtitle.setText(item.validProductName)


        binding.footer.subtitleText.setText(item.displayProductPoint)
        binding.footer.titleText.setText(item.displayProductMile)
        binding.footer.valueText.setText(item.validProductUnit)

        // Posted so the footer texts are measured again after the current layout pass.
        binding.footer.titleText.post(Runnable {
            binding.footer.titleText.requestLayout()
        })
        binding.footer.valueText.post(Runnable {
            binding.footer.valueText.requestLayout()
        })
        binding.title.setOnClickListener {

            // Falls back to an empty name when the tapped view isn't a TextView or has no text.
            val viewName = (it as? TextView)?.text?.toString() ?: ""
            AnalyticsTracker.getInstance().trackTripProductClick(viewName,item.validProductName,item.validProductPoint.toString(),item.validProductMile.toString())

            BroadcastListener.getInstance().showTripProductDetail(item)
            // bindingAdapterPosition is NO_POSITION (-1) if the holder is no longer bound when
            // tapped.
            listener?.onTripProductChanged(bindingAdapterPosition, item)
        }

    }


}
