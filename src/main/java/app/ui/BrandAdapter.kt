/*
 * Shows a fixed list of Brand items in a RecyclerView. Each row is bound to its Brand and to the
 * one selection listener that every row shares.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints2.Brand

class BrandAdapter(
    private val brands: List<Brand>,
    private val clickListener: BrandSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrandViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound and keep whatever content they last showed.
        if (holder is BrandViewHolder) {
            holder.bind(brands[position], clickListener)
        }
    }

    override fun getItemCount(): Int = brands.size
}
