/*
 * Displays point history rows in a RecyclerView, where each PointHistoryItem carries its own view
 * type. onCreateViewHolder maps ten known types to holders from various factories and inflaters,
 * gives listener to the holders for types 2, 3 and 998, and throws on any other type.
 * onBindViewHolder passes each item's value to the holders that take one and skips items whose
 * value is null. setItems keeps the caller's list itself rather than a copy, so later edits to
 * that list show only after another notify.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PointHistoryAdapter(private val listener: PointHistoryListener2) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_0 = 0
        private const val VIEW_TYPE_1 = 1
        private const val VIEW_TYPE_2 = 2
        private const val VIEW_TYPE_3 = 3
        private const val VIEW_TYPE_4 = 4
        private const val VIEW_TYPE_5 = 5
        private const val VIEW_TYPE_997 = 997
        private const val VIEW_TYPE_998 = 998
        private const val VIEW_TYPE_999 = 999
        private const val VIEW_TYPE_MINUS_1 = -1
    }

    private var items: ArrayList<PointHistoryItem> = ArrayList()

    /**
     * Returns the adapter's own list, so changes made through it skip any notify call.
     */
    fun getItems(): ArrayList<PointHistoryItem> {
        return items
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<PointHistoryItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * The view type comes straight from the item, so a value with no case in onCreateViewHolder
     * throws there.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_0 ->
                ViewHolderFactory33.createViewHolder(parent)

            VIEW_TYPE_1 ->
                CouponViewHolderFactory4.createViewHolder(parent)

            // Types 2 and 3 use the same factory and differ only in the boolean flag.
            VIEW_TYPE_2 ->
                BindingViewHolderFactory(null).createViewHolder(false, listener, parent)

            VIEW_TYPE_3 ->
                BindingViewHolderFactory(null).createViewHolder(true, listener, parent)

            VIEW_TYPE_4 ->
                RootItemViewHolder(ViewBindingFactory5.inflateRow(LayoutInflater.from(parent.context), parent, false))

            VIEW_TYPE_5 ->
                PointHistoryViewHolder3(LayoutHelper.inflateDetailBinding4(LayoutInflater.from(parent.context), parent, false))

            VIEW_TYPE_997 ->
                ItemViewFactory2(null).createViewHolder(parent)

            VIEW_TYPE_998 ->
                TripProductHistoryViewHolderFactory().create(parent, listener)

            VIEW_TYPE_999 ->
                ItemViewHolder4(LayoutBinders6.inflateOverlay(LayoutInflater.from(parent.context), parent, false))

            VIEW_TYPE_MINUS_1 ->
                BindingViewHolder12(ViewBindings2.inflateLwBinding(LayoutInflater.from(parent.context), parent, false))

            else -> {
                // The exception message is decoded at runtime
                val shift = (RandomSource2.nextInt2() xor 0x4450).toShort()
                // Builds the exception message one character at a time: each code from the cursor
                // is masked, reduced by shift plus its position, then unmasked.
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val operation = CipherOperation.forIndex(code)
                    chars[index] = operation.unmask(operation.mask(code) - (shift + index))
                    index++
                }
                // Only the first index entries of chars were filled, so just those form the
                // message.
                throw IllegalArgumentException(String(chars, 0, index))
            }
        }
    }

    /**
     * Holder types not listed here are left unbound, and so are items whose value is null, because
     * the return in each branch ends the call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PointHistoryViewHolder5 ->
                holder.bindPoints(items[position].value ?: return)

            is PointCardViewHolder ->
                holder.bind(items[position].value ?: return)

            is PointHistoryViewHolder3 ->
                holder.bind(items[position].value ?: return)

            is PointHistoryViewHolder4 ->
                holder.bind(items[position].value ?: return)

            is PointHistoryViewHolder2 ->
                holder.bindValue(items[position].value ?: return)

            is PointHistoryViewHolder ->
                holder.bind(items[position].value ?: return)

            else -> Unit
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
