package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A statement's title row with its status code's message (written from its callers: MixedItemAdapter2, ViewHolderFactory12). */
class PopupMessageViewHolder(private val binding: ItemBinding3) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StatementTitleResult) {
        binding.textTitle.text = item.title
        binding.textBarcode.tvCheck.text = item.statusCode.getValidPopupMessage()
    }

    companion object {
        fun create(parent: ViewGroup): PopupMessageViewHolder =
            PopupMessageViewHolder(LayoutBindings6.inflateBinding2(LayoutInflater.from(parent.context), parent, false))
    }
}
