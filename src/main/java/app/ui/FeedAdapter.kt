/*
 * Feeds a RecyclerView from a list of ItemViewType entries, each of which reports its own view
 * type. onCreateViewHolder maps that type to a holder factory, and onBindViewHolder picks a bind
 * call by the holder's class, casting the item at that position to the state that holder needs.
 * setItems replaces the whole list, while the add methods swap out the block of items of one class
 * in place. The optional listener set by setListener is passed through to most holders at bind
 * time.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held as a fresh mutable copy so the add methods can edit it in place; getItemViewType and
     * onBindViewHolder index into it by adapter position.
     */
    private var items: MutableList<ItemViewType> = mutableListOf()
    /**
     * Null until setListener is called; holders bound before then receive null.
     */
    private var listener: HomeActionListener? = null

    override fun getItemViewType(position: Int) = items[position].getViewType()

    override fun getItemCount() = items.size

    /**
     * Types with no branch here fall through to the layout binding factory; types 21 and 22 share
     * one holder factory.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Some view types are only known masked with runtime keys
        RichTextTypeKey.value() xor 0x5A65D230 -> RichTextViewHolder.ofCreate(parent)
        BindingTypeKey.value() xor 0x342405E9 -> BindingViewHolder.create(parent)
        ActivityItemTypeKey.value() xor 0x379459D1 -> MissionHolderFactory.createHolder(parent)
        31 -> BindingViewHolder3.create(parent)
        40 -> ZoneViewHolder.create(parent)
        SharedTypeKey.value() xor 0x9B800E76.toInt() -> BindingViewHolder8.create(parent)
        SharedTypeKey.value() xor 0x9B800E19.toInt() -> BannerViewHolder3.create(parent)
        BannerTypeKey.value() xor 0xFA1BF76C.toInt() -> ViewBinderFactory.createBinding(parent)
        20 -> InviteViewHolder.create(parent)
        21 -> ProductViewHolder5.create(parent)
        22 -> ProductViewHolder5.create(parent)
        60 -> TaskViewHolder2.create(parent)
        61 -> PopupViewHolder.create(parent)
        62 -> ViewFactory.createView(parent)
        63 -> ProductItemHolder.create(parent)
        64 -> PointHistoryViewHolderFactory.create(parent)
        65 -> ViewHolderFactory46.createViewHolder(parent)
        80 -> BannerTagAdapter.create(parent)
        81 -> ViewHolderFactory3.createViewHolder(parent)
        82 -> SimpleViewHolder.create(parent)
        83 -> TaskViewHolder.create(parent)
        84 -> BindingViewHolder4.create(parent)
        85 -> PromoViewHolderFactoryFactory.create(parent)
        else -> LayoutBindingFactory.createBindingHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The first matching holder class wins, and holders matching no branch are left unbound.
        // Each cast expects the item at that position to be the state type its holder binds, and
        // throws ClassCastException otherwise.
        when (holder) {
            is RichTextViewHolder -> holder.bind(listener)
            is InviteViewHolder -> holder.bind(items[position] as TrackedEventState, listener)
            is ActivityItemViewHolder -> holder.bind(listener)
            is ZoneViewHolder -> holder.bind(items[position] as HomeZoneState, listener)
            is TaskViewHolder2 -> holder.bind(items[position] as TaskBatch, listener)
            is PopupViewHolder -> holder.bindPopup(items[position] as StatusCodeHolder7)
            is ClickableViewHolder -> holder.bindClickListener(listener)
            is ProductItemHolder -> holder.bind(listener)
            is BannerViewHolder3 -> holder.bind(items[position] as HomeRewardsProgramState, listener)
            is BannerTagAdapter -> holder.bind(items[position] as BannerTagSelection, listener)
            is ItemViewHolder9 -> holder.bind(items[position] as BannerItem, listener)
            is TaskViewHolder -> holder.bind(items[position] as StatusCodeHolder2)
        }
    }

    /**
     * Replaces the list and redraws everything, with no per-item change events.
     */
    fun setItems(items: List<ItemViewType>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    fun setListener(listener: HomeActionListener) {
        this.listener = listener
    }

    /**
     * Each add method wraps one item, or passes a list, and replaces the existing items of its
     * class.
     */
    fun addViewTypeItem6(item: ViewTypeItem6) {
        insertItemsOfType(listOf(item), ViewTypeItem6::class.java)
    }

    fun addListViewItem(item: ListViewItem) {
        insertItemsOfType(listOf(item), ListViewItem::class.java)
    }

    fun addViewTypedItem(item: ViewTypedItem) {
        insertItemsOfType(listOf(item), ViewTypedItem::class.java)
    }

    fun addBaseViewItem(item: BaseViewItem) {
        insertItemsOfType(listOf(item), BaseViewItem::class.java)
    }

    fun addBaseItemViewHolder(item: BaseItemViewHolder) {
        insertItemsOfType(listOf(item), BaseItemViewHolder::class.java)
    }

    fun addViewTypeItem4(item: ViewTypeItem4) {
        insertItemsOfType(listOf(item), ViewTypeItem4::class.java)
    }

    fun addTypedItem(item: TypedItem) {
        insertItemsOfType(listOf(item), TypedItem::class.java)
    }

    fun addViewTypeItem3Items(list: List<ViewTypeItem3>) {
        insertItemsOfType(list, ViewTypeItem3::class.java)
    }

    /**
     * Does nothing when no item of class c is present, so these methods only replace, never
     * append. Example: items [A, B1, B2, C] with class B and list [B3] gives index 1, removes B1
     * and B2, then inserts B3 at 1, giving [A, B3, C].
     */
    private fun insertItemsOfType(list: List<ItemViewType>, c: Class<out ItemViewType>) {
        val index = items
            .indexOfFirst { c.isInstance(it) }
        // The index is taken before removal; since it is the first match, nothing before it is
        // removed and it still points at the same slot.
        if (index != -1) {
            removeItemsOfType(c)
            items.addAll(index, list)
            notifyItemRangeInserted(index, list.size)
        }
    }

    private fun removeItemsOfType(c: Class<out ItemViewType>) {
        items
            .filter { c.isInstance(it) }
            .takeIf { it.isNotEmpty() }
            ?.let { matches ->
                val index = items.indexOf(matches[0])
                items.removeAll(matches)
                notifyItemRangeRemoved(index, matches.size)
            }
    }
}
