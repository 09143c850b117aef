/*
 * Shows PointCard items in a RecyclerView and picks the holder kind from each card's type field.
 * getItemViewType passes that type to onCreateViewHolder, and only PointCardHolder rows are bound
 * with card data. updateCard replaces one entry and sends a payload, which the payload-aware bind
 * checks before it rebinds.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.PointCard
import app.ui.RandomSource3 as BaseKey
import app.ui.SplitMixRandom as MixKey
import app.ui.SeedGenerator as OffsetKey
import app.ui.RandomSource2 as ShiftKey

class PointCardAdapter(private val callback: PointCardListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var cards = mutableListOf<PointCard>()

    fun getCards(): List<PointCard> {
        return cards
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
     * the adapter without any notify call.
     */
    fun setCards(data: MutableList<PointCard>) {
        cards = data
        notifyDataSetChanged()
    }

    fun getCard(position: Int): PointCard {
        return cards[position]
    }

    /**
     * Type -4 and two computed values share BindingViewHolder, and one computed value gets
     * PageViewHolder. Every other type, including unknown ones, falls through to a PointCardHolder
     * wired to the callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // View types are compared against key-masked values
        return when (viewType) {
            -4, BaseKey.value() xor -0x379459ce, OffsetKey.value() xor 0x647ff1a1 -> {
                val binding = ViewBinders8.inflateAndAttachA(inflater, parent, false)
                BindingViewHolder(binding)
            }
            ShiftKey.value() xor 0x342405dc -> {
                val binding = LayoutBinders6.inflateRow(inflater, parent, false)
                PageViewHolder(binding)
            }
            else -> {
                val binding = ViewBindingFactory3.inflateItem(inflater, parent, false)
                PointCardHolder(binding, callback)
            }
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun getItemViewType(position: Int): Int {
        return cards[position].type
    }

    /**
     * Other holder kinds stay as inflated and get no card data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PointCardHolder -> holder.bind(cards[position])
            else -> Unit
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Decode the partial-update payload
        val payloadMask = OffsetKey.value() xor -0x647fdc28
        val payloadKey = (OffsetKey.value() xor payloadMask).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            codes[length] = mapper.fromCode(mapper.toCode(codePoint) + (length xor payloadKey.toInt()))
            length++
        }
        when {
            // A PointCardHolder is rebound only when the payload list holds the built string.
            // Every other case goes to the base method, which in RecyclerView falls back to the
            // two-argument bind above.
            payloads.contains(String(codes, 0, length)) && holder is PointCardHolder -> {
                holder.bind(cards[position])
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Replacing at a position outside the list throws before any notify is sent. Otherwise the
     * payload lets the payload-aware bind handle the change.
     */
    fun updateCard(position: Int, card: PointCard) {
        cards[position] = card
        val firstMask = OffsetKey.value() xor 0x647fee64
        val secondMask = MixKey.value() xor -0x4a990437
        val firstKey = (SaltKey.value() xor firstMask).toShort()
        val secondKey = (SaltKey.value() xor secondMask).toShort()
        notifyItemChanged(position, StringDecoder.decode("", firstKey, secondKey))
    }
}
