/*
 * Builds RichTextViewHolder instances by inflating a rich text item with the parent's context and
 * the parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class RichTextViewHolderFactory {

    fun createHolder(parent: ViewGroup): RichTextViewHolder = RichTextViewHolder(
        ViewBinders.inflateRichTextItem(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
