/*
 * Binds a RecyclerView row that shows a message string resource in which a second string is styled
 * as a link. Taps on the link are forwarded to a CatalogListener through an ActionDelegate.
 */
package app.ui

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import app.ui.RandomSource4 as BetaSeed

/**
 * 處理內容包含超連結的訊息
 */
class LinkTextViewHolder constructor(private val binding: FrameMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The colour resource id is computed from a seed value when bind runs, and ContextCompat
     * resolves it against the row's context.
     */
    fun bind(listener: CatalogListener) {
        val message = binding.root.context.getString(R.string.message_long_trading_queued_content_1)
        val clickText = binding.root.context.getString(R.string.message_long_trading_queued_content_2)
        val color = ContextCompat.getColor(binding.root.context, BetaSeed.value() xor 0x2563D16F)
        SpanBuilder.of(message)
            .setText(clickText)
            .addSpan(LinkSpanStyle(true, color, ActionDelegate(listener)))
            .applyTo(binding.messageView)
        // LinkMovementMethod lets clickable spans receive taps. The transparent highlight keeps a
        // pressed link from painting a background.
        binding.messageView.setMovementMethod(LinkMovementMethod.getInstance())
        binding.messageView.highlightColor =
            Color.TRANSPARENT
    }

    companion object {
        /**
         * Inflates with attachToParent false, because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): LinkTextViewHolder {
            val binding = BindingInflater.inflateFrameMessage(LayoutInflater.from(parent.context), parent, false)

            return LinkTextViewHolder(binding)
        }
    }
}
