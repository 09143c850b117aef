/*
 * Creates a card view holder from a two-text layout inflated into the given parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemViewHolderFactory7 private constructor(){

    companion object {
        fun create( parent: ViewGroup): CardViewHolder {
            // The view is not attached on inflate, because RecyclerView attaches holders itself.
            val binding = UiHelpers
                .inflateTwoText(LayoutInflater.from(parent.context), parent, false)
            return CardViewHolder(binding)
        }

    }

}
