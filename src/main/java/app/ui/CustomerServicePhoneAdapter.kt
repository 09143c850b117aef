/*
 * Shows customer service phones in a RecyclerView with one header row on top. Position 0 is always
 * the header, built by a factory and never bound, and each later position shows phones[position -
 * 1].
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.firebase.CustomerServicePhone

class CustomerServicePhoneAdapter(
    val phones: List<CustomerServicePhone>,
    val listener: CustomerServicePhoneCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The extra row is the header. With 3 phones the count is 4, and an empty list still shows the
     * header alone.
     */
    override fun getItemCount(): Int = phones.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == 0) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            CustomerServicePhoneViewHolderFactory().createViewHolder(parent, listener)
        } else {
            PhoneAdapter(
                binding = CustomerServicePhoneBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                phones = phones,
                listener = listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows are skipped here. Position 2 binds phones[1] and passes index 1.
        if (getItemViewType(position) == TYPE_ITEM && holder is PhoneAdapter) {
            val phoneIndex = position - 1
            holder.bind(phones[phoneIndex], phoneIndex)
        }
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 0
    }
}
