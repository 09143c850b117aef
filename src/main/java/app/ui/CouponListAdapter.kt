/*
 * Turns each item's viewType into one of three holder kinds and fills in only credit coupon rows,
 * marking a row selected when its couponId is in selectedIds. Both setters replace their whole
 * value and redraw every row, so callers must pass the full new list or set each time.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CouponListAdapter(private val callback: CouponActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds two FooterItem entries until setItems replaces the list.
     */
    private var items: List<ListItemType> = List(2) { FooterItem }

    private var selectedIds = setOf<String>()

    fun getItems() = items
    fun setItems(value: List<ListItemType>) {
        items = value
        notifyDataSetChanged()
    }
    fun getSelectedIds() = selectedIds
    fun setSelectedIds(value: Set<String>) {
        selectedIds = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The codes 1 to 3 must match the viewType values of the items; any other value
            // throws.
            1 -> CreditCouponViewHolder.create(parent)
            2 -> MessageViewHolder.create(parent)
            3 -> CouponListHolder.createHolder(parent)
            else -> throw IllegalArgumentException("" + viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder
        when (holders) {
            is CreditCouponViewHolder -> {
                (items[position] as? StatementCouponHolder)?.let { wrapper ->
                    val isSelected = selectedIds.contains(wrapper.coupon.couponId)
                    holders.bind(isSelected, wrapper.coupon, callback)
                }
            }
        }
    }
}
