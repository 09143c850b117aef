/*
 * The adapter keeps one mutable list of ViewType rows and builds a holder for each row from the
 * row's viewType code. It binds by the holder's class, casting the row to the model that holder
 * expects. Every add method goes through insertItems, which replaces a type's existing rows at the
 * position of the first one, or else appends. displayMode reaches banner holders when they are
 * created and bound. On a StaggeredGridLayoutManager every row spans the full width except product
 * and summary rows.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 다양한 타입의 아이템을 처리하는 RecyclerView 어댑터
 */
class MixedItemAdapter2(
    private val listener: CatalogListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to banner holders at creation and bind. setDisplayMode does not notify, so a change
     * only reaches holders created or bound afterwards.
     */
    private var displayMode: Int = 0
    /**
     * Both setItems and getItems share this list object with the caller without copying it, so
     * changes made on either side show up on the other.
     */
    private var items: MutableList<ViewType> = mutableListOf()

    /**
     * The code returned here is the viewType that onCreateViewHolder switches on, so each row
     * model decides its own holder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes with no branch fall to LayoutBindingFactory, and codes 52 and 53 both get a
        // DetailViewHolder.
        return when (viewType) {
            VT_ITEM_BANNER_PAGER -> {
                // The banner holder receives an IndexListener2 built around this adapter, along
                // with the current displayMode.
                HolderFactory2.createHolder(parent, displayMode, IndexListener2(this))
            }
            11 -> {
                Type11ViewHolder.create(parent)
            }
            20 -> {
                LinkTextViewHolder.create(parent)
            }
            70 -> {
                CouponViewHolderFactoryFactory.create(parent)
            }
            71 -> {
                Type71ViewHolder.create(parent)
            }
            VT_DELAYED_TALK -> {
                ItemViewHolder12.create(parent)
            }
            81 -> {
                ViewHolderFactory41().createHolder(parent)
            }
            30 -> {
                BrandHolderFactory.createHolder(parent)
            }
            31 -> {
                CardViewHolderFactory.createViewHolder(parent)
            }
            32 -> {
                Type32ViewHolder.create(parent)
            }
            40 -> {
                ViewBindingFactory9.createHolder(parent)
            }
            41 -> {
                PopupMessageViewHolder.create(parent)
            }
            42 -> {
                ItemViewHolderFactory3().createViewHolder(parent)
            }
            50 -> {
                ItemViewHolderFactory4.createViewHolder(parent)
            }
            51 -> {
                ProductViewHolder.create(parent)
            }
            52,
            53 -> {
                DetailViewHolder.create(parent)
            }
            54 -> {
                SummaryViewHolder.create(parent)
            }
            else -> LayoutBindingFactory.createBindingHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is chosen by holder class, not by viewType. If the row at this position is not
        // the expected model, the safe cast yields null and the holder is left unbound. Holders of
        // any other class are not bound at all.
        when (holder) {
            is BannerViewHolder2 -> {
                (items[position] as? BannerPage)?.let { (holder).bind(it, listener, displayMode) }
            }
            is LinkTextViewHolder -> {
                (items[position] as? LinkTextItem)?.let { holder.bind(listener) }
            }
            is BrandListHolder -> {
                (items[position] as? BrandListState)?.let { holder.bind(it, listener) }
            }
            is StatusViewHolder -> {
                (items[position] as? StatusError)?.let { holder.bindStatus(it.statusCode) }
            }
            is StatementHeaderHolder -> {
                (items[position] as? CategoryUpdateState)?.let { holder.bind(it, listener) }
            }
            is PopupMessageViewHolder -> {
                (items[position] as? StatementTitleResult)?.let { holder.bind(it) }
            }
            is ImageTextViewHolder -> {
                (items[position] as? TitleHeader)?.let { holder.bind(it) }
            }
            is ProductViewHolder -> {
                (items[position] as? ProductItem2)?.let {
                    // A new ProductSelectionHandler wrapping this adapter is created on every bind
                    // of a product row.
                    holder.bind(
                        it.getProduct(),
                        ProductSelectionHandler(this)
                    )
                }
            }
            is DetailViewHolder -> {
                (items[position] as? ViewTypeHolder)?.let { holder.handleEvent(it) }
            }
            is ImageTextViewHolder2 -> {
                (items[position] as? ProductSection2)?.let { holder.bind(it, listener) }
            }
            is ItemViewHolder12 -> {
                // This branch and the next bind only the listener and never read the row at this
                // position.
                holder.bind(listener)
            }
            is ClickableItemViewHolder -> {
                holder.bind(listener)
            }
        }
    }

    /**
     * This runs each time a holder is attached, so a recycled holder gets its span recomputed for
     * its current class.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Layout params of any other layout manager are left untouched.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // 상품 아이템을 제외한 모든 아이템을 전체 span으로 설정
            layoutParams.isFullSpan = (holder !is ProductViewHolder &&
               holder !is SummaryViewHolder)
        }

    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only banner holders are reset when they leave the window.
        when (holder) {
            is BannerViewHolder2 -> {
                (holder).reset()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItems(): List<ViewType> {
        return items
    }

    /**
     * The caller's list becomes the adapter's list, and the whole view is refreshed.
     */
    fun setItems(items1: MutableList<ViewType>) {
        items = items1
        notifyDataSetChanged()
    }

    fun addBaseViewItem(item: BaseViewItem2) {
        insertItems(listOf(item), BaseViewItem2::class.java)
    }

    fun addViewTypeItem9(item: ViewTypeItem9) {
        insertItems(listOf(item), ViewTypeItem9::class.java)
    }

    fun addViewTypeItem2(item: ViewTypeItem2) {
        insertItems(listOf(item), ViewTypeItem2::class.java)
    }

    fun addViewTypeBase(item: ViewTypeBase) {
        insertItems(listOf(item), ViewTypeBase::class.java)
    }

    fun addViewTypeItem5(item: ViewTypeItem5) {
        insertItems(listOf(item), ViewTypeItem5::class.java)
    }

    fun addBaseViewTypeItem(item: BaseViewTypeItem2) {
        insertItems(listOf(item), BaseViewTypeItem2::class.java)
    }

    /**
     * Returns the first BaseViewTypeItem2 row, or null if there is none.
     */
    fun findBaseViewTypeItem(): ViewType? = items.find { it is BaseViewTypeItem2 }

    /**
     * A section with 3 products becomes 4 rows: one TitleHeader followed by one ProductItem2 per
     * product. They are inserted under the ViewTypeHolder class.
     */
    fun addProductSection(data: ProductSection) {
        val returnType: MutableList<ViewType> = mutableListOf()
        returnType.add(TitleHeader(data.title, data.titleIconUrl))
        returnType.addAll(data.productList.map { ProductItem2(it) })
        insertItems(returnType, ViewTypeHolder::class.java)
    }

    /**
     * The header goes before the item. subTitle is passed as the TitleHeader's second argument.
     */
    fun addTitledItem(item: ViewTypeHolder, topTitle: String, subTitle: String = "") {
        insertItems(listOf(TitleHeader(topTitle, subTitle), item), ViewTypeHolder::class.java)
    }

    // 같은 타입의 아이템이 있으면 그 자리에서 교체하고, 없으면 끝에 추가
    private fun insertItems(items: List<ViewType>, viewType: Class<out ViewType>, ) {
        // The parameter items shadows the field, so this.items is the adapter's list. Example:
        // with [A, B1, B2, C], inserting [B'] for B's class finds index 1, removes B1 and B2, and
        // leaves [A, B', C] with one row reported inserted at 1.
        val existingIndex = this.items.indexOfFirst { viewType.isInstance(it) }
        var insertPosition = 0
        if(existingIndex != -1) {
            // Removal starts at existingIndex and leaves the rows before it in place, so that
            // index is still a valid insertion point afterwards.
            removeItemsOfType(viewType)
            this.items.addAll(existingIndex, items)
            insertPosition = existingIndex
        } else {
            insertPosition = this.items.size
            this.items.addAll(items)
        }
        // items.size here is the count of new rows, not the adapter's total.
        notifyItemRangeInserted(insertPosition, items.size)
    }

    private fun removeItemsOfType(viewType: Class<out ViewType>) {
        // The removal is reported as one range that starts at the first match and is as long as
        // the number of matches.
        val itemsToRemove: List<ViewType> = items.filter { viewType.isInstance(it) }
        if (itemsToRemove.isNotEmpty()) {
            val startIndex = items.indexOf(itemsToRemove.first())
            items.removeAll(itemsToRemove)
            notifyItemRangeRemoved(startIndex, itemsToRemove.size)
        }
    }

    /**
     * Rows that are already bound keep the old mode until they are bound again.
     */
    fun setDisplayMode(mode: Int) {
        displayMode = mode
    }

    fun getListener(): CatalogListener = listener

    companion object {
        /** The two view types that ViewType's list names without a row of their own here. */
        const val VT_ITEM_BANNER_PAGER = ViewType.VIEW_TYPE_10
        const val VT_DELAYED_TALK = ViewType.VIEW_TYPE_80

        /**
         * Forwards to the instance method of the given adapter.
         */
        fun setDisplayMode(adapter: MixedItemAdapter2, mode: Int) = adapter.setDisplayMode(mode)

        /**
         * Returns the same listener that the adapter passes to its holders when binding.
         */
        fun getListener(adapter: MixedItemAdapter2): CatalogListener = adapter.getListener()
    }
}
