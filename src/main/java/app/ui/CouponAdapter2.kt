/*
 * Shows ViewType2 entries in a RecyclerView, creating one of four holders from each entry's type
 * number and filling three holder kinds from the entry at that position. setItems swaps the list
 * and the selected voucher id together, while setSelectedVoucherId changes only the id; both
 * redraw every row. removeVoucher drops one entry by voucher sequence id and animates only that
 * row.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.coupon.CouponListItem

class CouponAdapter2(private val listener: CouponListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<ViewType2> = mutableListOf()
    /**
     * Given only to CouponViewHolder5 binds, and it stays 0 until a caller sets it.
     */
    private var selectedVoucherId: Long = 0L
    fun getItems(): List<ViewType2> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type numbers come from ViewType2.type, and any value outside 0 to 3 throws
            // IllegalStateException.
            0 -> HolderFactory.createViewHolder(parent, listener)
            1 -> ViewHolderFactory34.createViewHolder(parent)
            2 -> CouponViewHolder9.create(parent, listener)
            3 -> ActivityItemFactory.create(parent)
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CouponViewHolder5 -> {
                // If the entry is not the expected subtype, the bind is skipped and the holder
                // keeps its earlier content.
                val vo = items[position] as? CouponItem3
                vo?.couponItem?.let { item ->
                    holder.bind(item, selectedVoucherId)
                }
            }
            is CouponViewHolder7 -> {
                val vo = items[position] as? CouponItem
                vo?.coupon?.let { item ->
                    holder.bind(item)
                }
            }
            is CouponViewHolder9 -> {
                val vo = items[position] as? CouponItem2
                vo?.coupon?.let { item ->
                    holder.bind(item)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getItemCount(): Int = items.size

    fun setSelectedVoucherId(selectedVoucherId: Long) {
        this.selectedVoucherId = selectedVoucherId
        notifyDataSetChanged()
    }

    fun setItems(list: List<ViewType2>, selectedVoucherId: Long) {
        this.selectedVoucherId = selectedVoucherId
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    fun removeVoucher(voucherId: String) {
        val index = items.indexOfFirst { item ->
            when (item) {
                is CouponItem3 -> item.couponItem.voucherSeqId == voucherId
                is CouponItem2 -> item.coupon.voucherSeqId == voucherId
                is CouponItem -> item.coupon.voucherSeqId == voucherId
                // Reaching EmptyContent before a match returns from removeVoucher itself, so
                // nothing is removed. Example: for entries CouponItem3 "7" then CouponItem2 "9",
                // id "9" gives index 1, so row 1 is removed.
                EmptyContent -> return
            }
        }

        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
