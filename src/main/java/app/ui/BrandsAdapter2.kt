/*
 * Feeds a RecyclerView from a list of ViewType entries. setBrands wraps each BrandsCategory in a
 * BrandsCategoryState, and showEmpty swaps in a single EmptyHolder4; both then redraw the whole
 * list. The type each entry reports picks the holder to create, and only BrandListViewHolder rows
 * are bound, with the constructor's listener.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints2.BrandsCategory

class BrandsAdapter2(private val imageLoader : BrandSelectListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    private var items : List<ViewType> = listOf()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 1 is the brand list row, while the next branch's type is computed from
            // CipherPepper.pepper() on each call.
            1 ->
                BrandListViewHolder.create(parent)
            // The second view type is derived from a runtime key.
            CipherPepper.pepper() xor ((0x78afc15e or 0x4c8bc487) and (2024784222.inv() or 1284228231.inv())) ->
                ItemViewHolder13.inflate(parent)
            else -> {
                // Any other type throws IllegalArgumentException, whose message is a decoded
                // prefix followed by the type number.
                val salt = CipherSalt.salt()
                val mask = (salt or 0xfa1bc238.toInt()) and (salt.inv() or (-98844104).inv())
                val pad = CipherPad.pad()
                throw IllegalArgumentException(
                    ViewBindingFactory5.decodeOneKey("", ((pad or mask) and (pad.inv() or mask.inv())).toShort()) + viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holders, and entries that are not BrandsCategoryState, are left as created.
        if (holder is BrandListViewHolder) {
            (items[position] as? BrandsCategoryState)?.let {
                holder.bindBrands(it, imageLoader)
            }
        }
    }

    fun setBrands(items: List<BrandsCategory>)
    {
        this.items = items.map { BrandsCategoryState(it) }
        this.notifyDataSetChanged()
    }

    fun showEmpty()
    {
        items = listOf(EmptyHolder4)
        notifyDataSetChanged()
    }

}
