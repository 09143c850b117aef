/*
 * Binds a RecyclerView row whose second text shows a span-styled message and whose taps all go to
 * one ActionListener.
 */
package app.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ExchangeItemViewHolder2 internal constructor(private val binding: TextPairBinding3) : RecyclerView.ViewHolder(binding.root) {
    companion object

    fun bind(listener: ActionListener) {
        val context = binding.root.context
        // The builder starts from the label string, takes the message as its text, and adds a
        // LinkSpan in the brand primary text colour before applying it to secondText.
        SpanBuilder.of(context.getString(com.garvario.mymobione.R.string.label_find_another_item)).setText(context.getString(com.garvario.mymobione.R.string.message_find_another_item)).addSpan(
            LinkSpan(
                false, ContextCompat.getColor(context, com.garvario.mymobione.R.color.cds_text_brand_primary), null
            )
        ).applyTo(binding.secondText)
        // The listener sits on the root view, so a tap anywhere in the row triggers the action,
        // not just the link text.
        binding.root.setOnClickListener {
            listener.onActionTriggered()
        }
    }
}
