/*
 * Turns a FragmentLinksBinding into a RowViewHolder; the private constructor means only the class
 * itself can create instances.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory15 private constructor() {

    fun create(viewGroup: ViewGroup): RowViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // With false, the parent only supplies layout params and the view is not attached.
        val binding = FragmentLinksBinding.inflate(inflater, viewGroup, false)
        return RowViewHolder(binding)
    }
}
