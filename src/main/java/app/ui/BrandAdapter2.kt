/*
 * Feeds a RecyclerView from a list of Brand items: each row is created as a BrandViewHolder3 and
 * bound to its brand together with the click listener passed in at construction.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints2.Brand

class BrandAdapter2(private val clickListener: BrandSelectListener2) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var brands: List<Brand> = emptyList()

    fun getBrands(): List<Brand> {
        return brands
    }

    fun setBrands(it: List<Brand>) {
        // 資料更新
        brands = it
        // Swaps in the new list by reference and redraws every row, because no per-item changes
        // are computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrandViewHolder3.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BrandViewHolder3) {
            val a: Brand = brands[position]
            holder.bind(a, clickListener)
        }
    }

    override fun getItemCount(): Int {
        return brands.size
    }
}
