/*
 * Shows applied statement credits in a RecyclerView, with one holder kind for the whole adapter
 * chosen by the type given at construction.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.creditcard.StatementCreditAppliedItem

class CreditAppliedAdapter(private val adapterViewType: Int, private val list: List<StatementCreditAppliedItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder kind comes from adapterViewType, not the per-position viewType, so every row
        // gets the same kind.
        return if (adapterViewType == TYPE_ITEM) {
            CreditAppliedItemViewHolder(this, LayoutInflater.from(parent.context).inflate(0x48985819 xor SaltRandom.nextSalt(), parent, false))
        } else {
            StatementCreditAppliedViewHolder.Companion.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only StatementCreditAppliedViewHolder rows are bound to their item;
        // CreditAppliedItemViewHolder rows get no data here.
        if (holder !is CreditAppliedItemViewHolder && holder is StatementCreditAppliedViewHolder) {
            holder.bind(list[position])
        }
    }

    override fun getItemCount(): Int = list.size
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_OTHER = 1
    }
}
