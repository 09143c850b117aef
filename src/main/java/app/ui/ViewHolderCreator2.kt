/*
 * Inflates the layout binding with the parent's context without attaching it to the parent, and
 * wraps it in a BindingViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/** Creates binding view holders. */
object ViewHolderCreator2 {
    fun create(parent: ViewGroup): BindingViewHolder {
        return BindingViewHolder(
            Lottie9BindingMMO.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
