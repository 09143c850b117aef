/*
 * Shows a fixed list of currency items. Each row is inflated from one layout, and binding passes
 * the item at the row's position to the holder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.exchange.transaction.TransactionItemCurrency

class TransactionCurrencyAdapter(private val items: List<TransactionItemCurrency>) : RecyclerView.Adapter<CurrencyViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(0x7f0c0180, parent, false)
            // The holder receives the adapter itself as well as the inflated view.
            return CurrencyViewHolder(this, view)
        }

        override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * An empty list yields no rows, so no holders are created or bound.
         */
        override fun getItemCount() = items.size
    }
