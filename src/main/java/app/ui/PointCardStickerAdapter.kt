/*
 * Shows totalCards sticker slots numbered from 1: slots up to cardsWithPoints get the credit card
 * image, the last slot the maple sticker, and the rest a numbered porcelain sticker.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R

class PointCardStickerAdapter(
    private val totalCards: Int,
    private val cardsWithPoints: Int
) : RecyclerView.Adapter<CardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return ItemViewHolderFactory7.create(parent)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val displayNumber = position + 1
        // The points check runs first, so a full card shows the card image even in the last slot;
        // with 10 total and 3 with points, slots 4 to 9 are numbered and slot 10 is maple.
        if (displayNumber <= cardsWithPoints) {
            holder.bindStatus(R.drawable.ic_credit_card_216dp)
        } else if (displayNumber == totalCards) {
            holder.bindStatus(R.drawable.point_maple_sticker)
        } else {
            holder.bindStatus(R.drawable.porcelain_sticker, displayNumber.toString())
        }
    }

    override fun getItemCount(): Int {
        return totalCards
    }
}
