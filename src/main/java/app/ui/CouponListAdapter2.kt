/*
 * Turns a list of ListItem2 entries into RecyclerView rows backed by two holder kinds. Each item's
 * viewType picks the holder in onCreateViewHolder, and onBindViewHolder passes the shared listener
 * to whichever holder was built.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.SeedGenerator as PepperSeed

class CouponListAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ListItem2> = emptyList()
        set(value) {
            // The field is stored before the notify call so that getItemCount reports the new size
            // during the full refresh.
            field = value
            notifyDataSetChanged()
        }

    var listener: HomeActionListener? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> MissionViewHolder.create(parent)
        // The second view type is only known at runtime.
        PepperSeed.value() xor 0x9b800e5d.toInt() -> ItemClickViewHolder.create(parent)
        else -> {
            // Any unknown view type ends here. Each code point of the message is shifted down by
            // key * 3 + index, so key 2 moves index 0 by 6 and index 1 by 7. viewType is then
            // appended to the message of the thrown exception.
            val key = (ScrambleSeed.value() xor -11521).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.next()
                val cipher = CharCipher.forCodePoint(codePoint)
                codes[count] = cipher.fromCode(cipher.toCode(codePoint) - (key * 3 + count))
                count++
            }
            throw IllegalArgumentException(String(codes, 0, count) + viewType)
        }
    }

    /**
     * A MissionViewHolder expects its item to be a MissionItemHolder2, and any other holder is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is MissionViewHolder -> holder.bind(items[position] as MissionItemHolder2, listener)
        is ItemClickViewHolder -> holder.bind(listener)
        else -> {  }
    }

}
