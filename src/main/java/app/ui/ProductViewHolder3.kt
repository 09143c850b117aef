/*
 * Binds a catalog product row: Glide loads the product image with a placeholder, then separate
 * helpers fill in the brand, name, market price and original price. When the product carries
 * points, the market price is assembled as HTML markup and rendered with HtmlCompat. Row clicks
 * pass the product to the CatalogListener.
 */
package app.ui

import android.view.View
import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvario.mymobione.data.response.usepoints2.Product
import app.ui.RandomSource4 as SeedProvider

class ProductViewHolder3(private val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once from the root view and reused for colors, strings and Glide.
     */
    private val context: Context = binding.root.context

    fun bind(product: Product, listener: CatalogListener) {
        Glide.with(context)
            .load(product.validImageUrl)
            .placeholder(0x7f080275)
            .into(binding.avatarImage)

        bindBrand(product)
        binding.countText.text = product.productName
        bindMarketPrice(product)
        bindOriginalPrice(product)

        binding.root.setOnClickListener {
            // -1 means the holder is no longer bound to an item
            if (bindingAdapterPosition != -1) {
                listener.onProductClick(product)
            }
        }
    }

    private fun bindBrand(product: Product) {
        // A blank brand sets the title's visibility to a value computed from SeedProvider;
        // otherwise the brand is shown.
        if (product.validBrandName.isBlank()) {
            binding.titleText.visibility = SeedProvider.seed() xor 0x5a65d232
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = product.validBrandName
        }
    }

    private fun bindMarketPrice(product: Product) {
        val colorRes = 0x7f060008

        // With zero points, only the signed market price is shown, in the colorRes color, and the
        // HTML path is skipped.
        if (product.marketPoint == 0) {
            binding.dateText.setTextColor(context.getColor(colorRes))
            binding.dateText.text = product.displaySignMarketPrice
            return
        }

        // The text starts as the display points followed by a string resource whose id is computed
        // from SeedProvider.
        val sb = StringBuilder(
            product.displayMarketPoint + context.getString(SeedProvider.seed() xor 0x2577d626)
        )

        // Without a positive market price, the text holds only the points part.
        if (product.marketPrice > 0) {
            // The resolved color is turned into a string so that it can sit inside the markup.
            val color = ColorFormatter.toColorString(context.getColor(colorRes))
            val priceBuilder = StringBuilder()

            // decode the fragment placed before the color
            val openKey = (KeyProvider.key() xor 0x79c6).toShort().toInt()
            val openChars = IntArray("".length)
            val openCursor = StringCursor("")
            var i = 0
            while (openCursor.hasNext()) {
                val code = openCursor.nextChar()
                val op = CipherOperation.forIndex(code)
                openChars[i] = op.unmask(op.mask(code) - (i xor openKey))
                i++
            }
            priceBuilder.append(String(openChars, 0, i)).append(color)

            // decode the fragment placed after the color
            val closeBase = SeedProvider.seed() xor 0x5a659f3c
            val closeKey = (KeyProvider.key() xor closeBase).toShort().toInt()
            val closeStep = (KeyProvider.key() xor 0x5702).toShort().toInt()
            val closeChars = IntArray("".length)
            val closeCursor = StringCursor("")
            var j = 0
            while (closeCursor.hasNext()) {
                val code = closeCursor.nextChar()
                val op = CipherOperation.forIndex(code)
                // The shifts cycle through KeyTable.SHIFTS by index, and the offset grows by
                // closeStep for each character.
                val shift = KeyTable.SHIFTS[j % KeyTable.SHIFTS.size].toInt()
                val offset = closeKey + closeKey + j * closeStep
                closeChars[j] = op.unmask((shift xor offset) + op.mask(code))
                j++
            }
            priceBuilder.append(String(closeChars, 0, j)).append(product.displaySignMarketPrice)

            val suffixBase = KeyProvider.key()
            sb.append(
                priceBuilder.append(
                    StringKeyDecoder.decode(
                        "",
                        (RandomSource2.nextInt2() xor (suffixBase xor -1686102765)).toShort()
                    )
                ).toString()
            )
        }

        // Both point paths end here, with a different color resource from the zero-point path.
        binding.dateText.setTextColor(
            context.getColor(0x7f06000e)
        )
        binding.dateText.text = HtmlCompat.fromHtml(sb.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun bindOriginalPrice(product: Product) {
        if (product.shouldShowOriginalPrice) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = product.displaySignListPrice
            // The paint flags come from SplitMixRandom xored with a constant and replace the
            // view's existing flags.
            binding.subtitleText.paintFlags = SplitMixRandom.nextInt() xor 0x4a990929
        } else {
            binding.subtitleText.visibility = View.GONE
        }
    }
}
