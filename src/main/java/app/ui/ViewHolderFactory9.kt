/*
 * Inflates an ItemProductBinding through ItemProductInflater using the parent's context and wraps
 * it in a new ProductViewHolder3.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory9 {

    fun createProductViewHolder(parent: ViewGroup): ProductViewHolder3 {
        val binding: ItemProductBinding =
            ItemProductInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder3(binding)
    }

}
