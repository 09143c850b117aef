/*
 * Shows a fixed list of Carrier items in a RecyclerView: each row is inflated through
 * ViewBinders3.inflateCardItem and filled by CarrierViewHolder.bind with the carrier at its
 * position.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.invoice.Carrier

class CarrierAdapter(
    private val carriers: List<Carrier>
) : RecyclerView.Adapter<CarrierViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarrierViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The false argument leaves the row unattached, because RecyclerView adds the row view
        // itself.
        val binding = ViewBinders3.inflateCardItem(
            inflater,
            parent,
            false
        )

        return CarrierViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int = carriers.size

    override fun onBindViewHolder(holder: CarrierViewHolder, position: Int) {
        holder.bind(carriers[position])
    }
}
