/*
 * Binds one Product to a list row: bind loads the image, sets each label's text, color and
 * visibility through private binders, and wires the row click to the listener. Several
 * visibilities, resource IDs, colors, a separator character and paint flags come from XORing a
 * runtime value with a constant at each call. The price row is built as HTML, and the colored
 * market price is appended only when points are set and marketPrice is positive.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.data.response.usepoints2.ProductType
import app.ui.SplitMixRandom as RuntimeMask
import app.ui.NativeSeedHolder as RuntimeSeed

// 部分數值（可見度、資源 ID、顏色）於執行期以金鑰 XOR 還原
class ProductViewHolder(
    private val binding: DetailItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken once from the root view and used for Glide, colors and string resources on every bind.
     */
    private val context = binding.root.context

    fun bind(
        product: Product,
        listener: ProductSelectListener,
    ) {
        // Shows a fixed drawable until the image arrives.
        Glide.with(context)
            .load(product.validImageUrl)
            .placeholder(0x7f080275)
            .into(binding.avatarImage)

        // Each binder that toggles visibility sets it in both branches, so a recycled holder keeps
        // nothing from the previous product.
        binding.leftIconView.visibility = if (product.shouldShowNewLabel) {
            View.VISIBLE
        } else {
            RuntimeSeed.value() xor 0xcb3ceab0.toInt()
        }

        // The binders write to separate views, so their order doesn't change the result.
        bindProductType(product)
        bindTitle(product)
        bindDescription(product)
        bindPrice(product)
        bindOriginalPrice(product)
        bindLocation(product)

        // The product is captured per bind, so a rebound holder reports its new product; the click
        // is dropped when bindingAdapterPosition equals the runtime-derived value.
        binding.root.setOnClickListener {
            if (bindingAdapterPosition != (RuntimePad.value() xor 0x647ff1a0)) {
                listener.onProductSelected(product)
            }
        }
    }

    /**
     * Shows the right icon and gives the left icon a runtime-derived visibility, regardless of any
     * product.
     */
    fun resetLabels() {
        binding.rightIconView.visibility = View.VISIBLE
        binding.leftIconView.visibility = RuntimeOffset.value() xor 0x379459c7
    }

    private fun bindProductType(product: Product) {
        val productType = product.validProductType

        // 若商品類型為 UNKNOWN 時，不顯示
        if (productType == ProductType.UNKNOWN) {
            binding.footerText.visibility = RuntimeMask.value() xor 0x4a990931
        } else {
            binding.apply {
                footerText.visibility = View.VISIBLE
                footerText.setText(productType.textResId)
                footerText.setTextColor(context.getColor(productType.textColorResId))
                // The 0 arguments leave the top, end and bottom drawables empty.
                footerText.setCompoundDrawablesRelativeWithIntrinsicBounds(productType.iconResId, 0, 0, 0)
            }
        }
    }

    /**
     * When the content is blank, minLines takes a runtime value instead of 1; bindDescription
     * hides the description in that same case.
     */
    private fun bindTitle(product: Product) {
        binding.captionText.apply {
            text = "${product.validBrandName}${(RuntimeMask.value() xor 0x4a990919).toChar()}${product.productName}"

            // 若描述為空，將 minLines 設置為標題的最小行數
            minLines = if (product.validContent.isBlank()) {
                RuntimeShift.value() xor 0x5a65d238
            } else {
                1
            }
        }
    }

    /**
     * Whitespace-only content counts as blank and hides the view with the same runtime value as
     * the new-label icon and the location.
     */
    private fun bindDescription(product: Product) {
        if (product.validContent.isBlank()) {
            binding.primaryText.visibility = RuntimeSeed.value() xor 0xcb3ceab0.toInt()
        } else {
            binding.primaryText.apply {
                visibility = View.VISIBLE
                text = product.validContent
            }
        }
    }

    /**
     * With zero points, only the signed market price is shown in priceColor; otherwise the points
     * text is shown, e.g. points set with marketPrice 0 gives the points text alone.
     */
    private fun bindPrice(product: Product) {
        val marketPoint = product.marketPoint
        // Runtime-derived color resource ID, used both for plain text and for the HTML color.
        val priceColor = RuntimePad.value() xor 0xe4860e57.toInt()

        if (marketPoint == 0) {
            binding.quaternaryText.setTextColor(context.getColor(priceColor))
            binding.quaternaryText.text = product.displaySignMarketPrice
        } else {
            val priceText = StringBuilder(product.displayMarketPoint + context.getString(0x7f12041c))
            if (product.marketPrice > 0) {
                val colorCode = ViewHelper.formatNumber(context.getColor(priceColor))
                // 以 HTML 標記附加指定顏色的市價
                val shiftKey = RuntimeShift.value() xor 0xa59a085a.toInt()
                // Each code drops by table[index % size] XOR (index * stepKey + baseKey); Short
                // operands widen to Int, so e.g. index 3 uses 3 * stepKey + baseKey without 16-bit
                // wraparound.
                val baseKey = (RuntimeBias.value() xor 0xffff90f5.toInt()).toShort()
                val stepKey = (RuntimeBias.value() xor shiftKey).toShort()
                // UTF-16 length is never below the code point count, so String(codes, 0, index)
                // takes only filled slots.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val code = mapper.toCode(codePoint)
                    val table = KeyTable.VALUES
                    codes[index] = mapper.fromCode(code - (table[index % table.size].toInt() xor (index * stepKey + baseKey)))
                    index++
                }
                val prefix = String(codes, 0, index)
                priceText.append(
                    StringBuilder()
                        .append(prefix)
                        .append(colorCode)
                        .append(SimpleKeyDecoder.decode("", ((RuntimeShift.value() xor 0xa59a699e.toInt()) xor RuntimeSeed.value()).toShort()))
                        .append(product.displaySignMarketPrice)
                        .append(SingleKeyDecoder.decode("", (0x56de xor RuntimeOffset.value()).toShort()))
                        .toString(),
                )
            }
            // The whole points text gets a separate runtime color; the embedded market price
            // carries its own.
            binding.quaternaryText.setTextColor(context.getColor(RuntimeShift.value() xor 0x2563d234))
            binding.quaternaryText.text = HtmlCompat.fromHtml(priceText.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun bindOriginalPrice(product: Product) {
        if (product.shouldShowOriginalPrice) {
            binding.tertiaryText.apply {
                visibility = View.VISIBLE
                text = product.displaySignListPrice
                // paintFlags is replaced, not combined, so any flags set earlier on this view are
                // overwritten.
                paintFlags = RuntimeShift.value() xor 0x5a65d22a
            }
        } else {
            binding.tertiaryText.visibility = View.GONE
        }
    }

    private fun bindLocation(product: Product) {
        if (product.validLocation.isBlank()) {
            binding.secondaryText.visibility = RuntimeSeed.value() xor 0xcb3ceab0.toInt()
        } else {
            binding.secondaryText.apply {
                visibility = View.VISIBLE
                text = product.validLocation
            }
        }
    }

    companion object {
        /**
         * Construction is delegated to ViewHolderFactory54.createHolder.
         */
        fun create(parent: ViewGroup): ProductViewHolder =
            ViewHolderFactory54.createHolder(parent)
    }
}
