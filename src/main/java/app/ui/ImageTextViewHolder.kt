/*
 * Binds a TitleHeader: Glide loads the icon URL into iconImage, and the title fills labelText.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ImageTextViewHolder internal constructor(private val binding: ImageTextBinding3) : RecyclerView.ViewHolder(binding.root) {

    fun bind(point: TitleHeader) {
        // The placeholder resource id is computed at runtime from MaskSource.value().
        GlideApp.with(binding.root.context).load(point.titleIconUrl).placeholder(MaskSource.value() xor 0x30209841 xor 0x3716ed40).into(binding.iconImage)
        binding.labelText.setText(point.title)
    }

    companion object
}
