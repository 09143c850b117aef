/*
 * Shows ExchangeItem rows in a RecyclerView. Each row is created by ExchangeItemViewHolder3 and
 * bound with its position, its item and the shared listener. The list is null until setItems is
 * called, so the adapter reports zero rows before then.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.exchange.ExchangeItem

class ExchangeItemAdapter(
    val listener: ExchangeItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ExchangeItem>? = null

    /**
     * Stores the reference without calling any notify method.
     */
    fun setItems(items: List<ExchangeItem>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row gets the same holder type, which the cast in
        // onBindViewHolder depends on.
        return ExchangeItemViewHolder3.create(parent)
    }

    override fun getItemCount(): Int {

        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items?.get(position)
        // A null list skips binding and leaves the holder as it was.
        if (item != null) {
            (holder as ExchangeItemViewHolder3).bind(position, item, listener)
        }
    }
}
