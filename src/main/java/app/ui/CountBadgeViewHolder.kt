/*
 * Binds a title and an optional count into one list row. The two constructor flags decide, for the
 * holder's whole life, whether the title and the count may appear. Each bindCount call sets the
 * visibility of all three views again.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CountBadgeViewHolder(
    binding: CountBadgeBinding,
    private val showCount: Boolean,
    private val showBadge: Boolean
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object

    private val titleView = binding.titleText
    private val countLayout = binding.countLayout
    private val countText = binding.countText

    fun bindCount(title: String?, count: Int) {
        titleView.text = title
        titleView.visibility = if (showBadge) View.VISIBLE else
            XorSeed.current() xor 0x9b800e57.toInt()

        // In any other case both count views become INVISIBLE, so they keep their space in the
        // row.
        if (showCount && count > (XorSeed.current() xor 0x647FF1A0)) {
            countLayout.visibility = View.VISIBLE
            countText.text = count.toString()
            countText.visibility = View.VISIBLE
        } else {
                val defaultValue = View.INVISIBLE

            countLayout.visibility = defaultValue
            countText.visibility = defaultValue
        }
    }
}
