/*
 * Shows trip product history rows in a RecyclerView, switching between placeholder rows from
 * showSkeleton and real rows from setHistory. Each of these calls replaces the whole item list and
 * triggers a full rebind. View type 2 builds history holders and view type 1 builds
 * BindingViewHolder3, and any other type throws. Only history holders get data bound, and the
 * first history row is expanded once for the life of the adapter.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.tripproduct.TripProductHistory
import app.ui.RandomSource3 as MaskSeed

class TripProductHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: ActionListener2? = null
    private var items: List<ViewType3> = ArrayList()
    /**
     * The first bind of position 0 clears this flag, and setHistory does not reset it, so lists
     * set later do not auto-expand their first row.
     */
    private var firstBindPending = true

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            2 -> TripProductHistoryViewHolder.create(parent)
            1 -> BindingViewHolder3.create(parent)
            else -> {
                // unmask the error message prefix
                val mask = MaskSeed.value() xor 0x37945a53
                val saltKey = (SaltSeed.value() xor 0x7972).toShort()
                val stepKey = (SaltSeed.value() xor mask).toShort()
                // The array is sized by UTF-16 length, and the code points can be fewer, so only
                // the first index slots are filled and read below.
                val chars = IntArray("".length)
                val scanner = CodePointScanner("")
                var index = 0
                while (scanner.hasMore()) {
                    val codePoint = scanner.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // Each code point is shifted down by index times stepKey, xored with saltKey.
                    chars[index] = codec.toCodePoint(codec.toValue(codePoint) - ((index * stepKey) xor saltKey.toInt()))
                    index++
                }
                throw IllegalArgumentException(String(chars, 0, index) + viewType)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TripProductHistoryViewHolder -> {
                (items[position] as? TripProductHistoryState)?.let {
                    holder.bind(it, listener)

                    if (position == 0 && firstBindPending) {
                        firstBindPending = false
                        // 第一筆記錄預設展開
                        holder.setExpanded(true)
                    }
                }
            }
        }
    }

    fun setListener(listener: ActionListener2) {
        this.listener = listener
    }

    fun setHistory(history: List<TripProductHistory>) {
        items = history.map {
            TripProductHistoryState(history = it)
        }.toMutableList()

        notifyDataSetChanged()
    }

    fun showSkeleton() {
        items = List(SpanSeed.value() xor 0xfa1bf729.toInt()) { DefaultState7 }
        notifyDataSetChanged()
    }
}
