/*
 * Holds only a static create that inflates a frame binding under the parent with attach false and
 * wraps it in a ProductViewHolder2.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class PointHistoryViewHolderFactory private constructor() {

    companion object {
        fun create(parent: ViewGroup): ProductViewHolder2 {
            val binding = LayoutBinders6.inflateFrame(LayoutInflater.from(parent.context), parent, false)
            return ProductViewHolder2(binding)
        }
    }
}
