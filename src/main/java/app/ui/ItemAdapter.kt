/*
 * Feeds a RecyclerView from a list of typed items. Each item's viewType picks the factory that
 * creates its holder, and only VIP service holders are bound, with their service and the shared
 * callback. The list starts as four EmptyPlaceholder entries and is replaced as a whole through
 * setItems.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 列表适配器。
 * 初始放入 4 个占位项，写入新列表时刷新全部行。
 * @param callback VIP 服务项点击回调
 */
class ItemAdapter(private val callback: VipCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ViewTypedItem2>

    init {
        // Gives the list four rows before any real data has been set.
        items = (0 until 4).map { EmptyPlaceholder }
    }

    /** 当前列表内容。 */
    fun getItems(): List<ViewTypedItem2> = items

    /** 更新列表内容并通知适配器全量刷新。 */
    fun setItems(items: List<ViewTypedItem2>) {
        this.items = items
        // Rebuilds every row without diffing, so all visible holders are bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Type 1 goes to BrandsHolderFactory and type 2 goes to ItemViewFactory. Any other type
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> BrandsHolderFactory(null).createViewHolder(parent)
        2 -> ItemViewFactory.createViewHolder(parent)
        else -> {
            val mask = OffsetProvider.get()
            val firstKey = (ShiftProvider.get() xor (mask xor 0x9b805995.toInt())).toShort()
            val secondKey = (0x54bc xor ShiftProvider.get()).toShort()
            // The exception message ends with the viewType that was rejected.
            throw IllegalArgumentException(DualKeyDecoder.decode("", firstKey, secondKey) + viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder kinds, and items that are not VipServiceState, are left unbound.
        if (holder is VipServiceHolder) {
            (items[position] as? VipServiceState)?.also { holder.bind(it.service, callback) }
        }
    }
}
