/*
 * Shows a message in a RecyclerView row with one clickable span. bind loads a string resource and
 * wraps it with SpanBuilder. It then passes a second resource string to the builder, adds a
 * colored LinkSpan that calls back to the listener through CallbackAdapter, and applies the result
 * to the message view.
 */
package app.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class RichTextViewHolder internal constructor(private val binding: FrameMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    fun bind(home: HomeActionListener?) {
        val text: String = context.getString(RandomSource.getSeedInt() xor (0x36c1f9aa xor 0xb3c80b12.toInt()))
        val spannable = SpanBuilder.of(text)

        val singleQuote: String = context.getString(RandomSource.getSeedInt() xor (0x5a754682 xor 0xdf7cb43d.toInt()))
        val singleQuoteSpannable = spannable.setText(singleQuote)
        val singleQuoteAction = LinkSpan(true, ContextCompat.getColor(context, 0x7f060355), CallbackAdapter(home))
        val singleQuoteFinalSpannable = singleQuoteSpannable.addSpan(singleQuoteAction)
        singleQuoteFinalSpannable.applyTo(binding.messageView)

        val messageView = binding.messageView
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so the
        // link would not respond.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        // A highlight color of zero is fully transparent, so the tapped link is not shaded.
        messageView.highlightColor = 0
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        internal fun ofCreate(viewGroup: ViewGroup): RichTextViewHolder =
            RichTextViewHolder(ViewBinders.inflateRichTextItem(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }
}
