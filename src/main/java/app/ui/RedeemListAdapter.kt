/*
 * Adapts a list of ListItem4 rows to a RecyclerView with two view types. Each item's viewType
 * picks the holder factory in onCreateViewHolder. onBindViewHolder then casts the item according
 * to the holder's class and hands it the shared click listener.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RedeemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ListItem4> = emptyList()
        set(value) {
            // Any assignment triggers a full notifyDataSetChanged with no diffing. Replacing the
            // list is the only way the adapter learns of changes.
            field = value
            notifyDataSetChanged()
        }

    /**
     * The listener is read at bind time, so changing it affects only rows bound afterwards.
     */
    var clickListener: HomeActionListener? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> GifItemViewHolderFactory.createViewHolder(parent)
        // Any view type other than these two throws, with the type number appended to the message.
        SeedGenerator.intSeed() xor 0x9b800e5d.toInt() -> ViewHolderFactory25.createViewHolder(parent)
        else -> throw IllegalArgumentException(MessageCipher.decodeString("", (SeedGenerator.intSeed() xor (0x77393214 xor 0x7739369e)).toShort(), (SeedGenerator.intSeed() xor (RandomSource5.nextInt5() xor (0x697e0725 xor 0xa242fe07.toInt()))).toShort()) + viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item must match its holder: a ProductViewHolder4 row must hold a VipProduct and an
        // ItemViewHolder6 row a VipState2, or the cast throws. Other holder types are left
        // unbound.
        if (holder is ProductViewHolder4) {
            holder.bind(items[position] as VipProduct, clickListener)
        } else if (holder is ItemViewHolder6) {
            holder.bind(items[position] as VipState2, clickListener)
        }
    }
}
