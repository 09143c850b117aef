/*
 * Fills one product card in a RecyclerView. bind loads the image, sets two badges, the name line,
 * the market price line and the optional list price, then attaches a click handler that reports
 * the product. Resource ids, colours, flags and HTML pieces come from small private helpers,
 * several of which are derived at runtime from key objects.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints2.Product
import app.ui.RandomSource2 as ResourceKey

class ProductViewHolder4(private val binding: AvatarCardBinding) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context = binding.root.context

    fun bind(vipProduct: VipProduct, listener: app.ui.HomeActionListener?) {
        val product = vipProduct.product
        // Glide shows the drawable from drawableInt until the image at validImageUrl loads into
        // avatarImage.
        val randomFallback = com.bumptech.glide.Glide
            .with(context)
            .load(product.validImageUrl)
            .placeholder(drawableInt())
        randomFallback.into(binding.avatarImage)
        setBadgeVisibility(product.shouldShowNewLabel, vipProduct.isVip)
        bindNameText(product)
        bindMarketPrice(product)
        bindOriginalPrice(product)

        binding.root.setOnClickListener { view ->
            when (bindingAdapterPosition) {
                noPosition() -> {
                }
                else -> {
                    listener?.onProductClicked(product, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * The first flag controls iconView and the second controls badgeImage. bind passes the
     * new-label flag first and the VIP flag second.
     */
    private fun setBadgeVisibility(z: Boolean, z2: Boolean) {
        binding.badgeImage.visibility = if (z2) View.VISIBLE else View.GONE
        binding.iconView.visibility = if (z) View.VISIBLE else View.GONE
    }

    private fun bindNameText(product: Product) {
        // The brand and the product name are joined by the single space from nameSeparator.
        binding.dateView.text = "${product.validBrandName}${nameSeparator()}${product.productName}"
    }

    private fun bindMarketPrice(product: Product) {
        // When the point price is zero, only the signed money price is shown in priceColor. For
        // example, 500 points with a marketPrice of 0 shows just the points text.
        if (product.marketPoint == 0) {
            binding.emailView.setTextColor(context.getColor(priceColor()))
            binding.emailView.text = product.displaySignMarketPrice
        } else {
            val pointsText = "${product.displayMarketPoint}${context.getString(stringUsePoints())}"
            val builder = StringBuilder(pointsText)
            // Only a positive money price appends an HTML fragment around the signed price, using
            // priceColor converted to hex.
            if (product.marketPrice > 0) {
                val color = ColorText.toHex(context.getColor(priceColor()))
                val lead = markupPrefix() + color + markupInfix()
                builder.append(lead)
                    .append(product.displaySignMarketPrice)
                    .append(markupSuffix())
            }
            binding.emailView.setTextColor(context.getColor(pointsColor()))
            binding.emailView.text = HtmlCompat.fromHtml(
                builder.toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        }
    }

    private fun bindOriginalPrice(product: Product) {
        // When shown, the list price gets the paint flags from originalPriceFlags; otherwise the
        // view takes the visibility from hiddenVisibility.
        if (product.shouldShowOriginalPrice) {
            binding.nameView.visibility = View.VISIBLE
            binding.nameView.text = product.displaySignListPrice
            binding.nameView.paintFlags = originalPriceFlags()
        } else {
            binding.nameView.visibility = hiddenVisibility()
        }
    }

    /**
     * Each of these helpers recomputes its value on every call by xoring a key object's value with
     * a fixed constant.
     */
    private fun originalPriceFlags(): Int {
        return ResourceKey.value() xor 0x342405cb
    }

    private fun hiddenVisibility(): Int {
        return StateKey.value() xor 0x9b800e5b.toInt()
    }

    private fun noPosition(): Int {
        return PositionKey.value() xor 0x87c18891.toInt()
    }

    private fun drawableInt(): Int {
        return ResourceKey.value() xor 0x4b2c07ae
    }
    private fun priceColor(): Int {
        return 0x7f060008
    }
    private fun pointsColor(): Int {
        return 0x7f06000e
    }
    private fun nameSeparator(): Char {
        return ' '
    }
    private fun stringUsePoints(): Int {
        return LabelKey.value() xor 0xb42eeea4.toInt()
    }

    // Encoded pieces of the HTML wrapped around the market price
    private fun markupPrefix(): String {
        return StringDecoder.decode("", (MarkupKey.value() xor (ResourceKey.value() xor 0x34247165)).toShort())
    }
    private fun markupInfix(): String {
        return SegmentDecoder.decode("", (PositionKey.value() xor (TagKey.value() xor 0x379411ed)).toShort())
    }
    private fun markupSuffix(): String {
        return TokenDecoder.decode("", (StateKey.value() xor 0x2f1e).toShort())
    }

    companion object
}
