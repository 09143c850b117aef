/*
 * Inflates a tab pager binding for the given parent and wraps it in a TabPagerViewHolder. The only
 * constructor is private.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory29 private constructor() {
    fun createViewHolder(parent: ViewGroup): TabPagerViewHolder {
        val binding = LayoutBinders10.inflateAndAttach(LayoutInflater.from(parent.context), parent, false)
        return TabPagerViewHolder(
            binding = binding
        )
    }
}
