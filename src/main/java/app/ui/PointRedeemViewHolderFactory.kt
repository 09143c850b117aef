/*
 * Holds only a static create that inflates an image-text item binding under the parent with attach
 * false and wraps it in a ProductItemHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class PointRedeemViewHolderFactory private constructor(){

    companion object {
        fun create(parent: ViewGroup): ProductItemHolder {
            val binding = ViewBinders4.inflateImageTextItemBinding(LayoutInflater.from(parent.context), parent, false)
            return ProductItemHolder(binding)
        }
    }
}
