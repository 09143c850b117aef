/*
 * Handles a product page reply. It removes one key from the requested keys, then publishes page 1
 * as a full result or any later page as a separate update, and last sets the loading flag.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.usepoints2.ProductsResponse

internal class ProductsCallback(
    their: ProductsResponseType,
    private val owner: PointsProductsViewModel
) : RestfulCallback<ProductsResponse>(their) {

    override fun onSuccess(response: ProductsResponse) {
        val keys = owner.requestedKeys

        // The entry to remove is decoded one code point at a time.
        val key = (StringKey.base() xor 0xFFFFF14C.toInt()).toShort()
        val codes = IntArray("".length)
        val glyphs = GlyphIterator("")
        var index = 0
        while (glyphs.hasNext()) {
            val glyph = glyphs.next()
            val codec = GlyphCodec.of(glyph)
            codes[index] = codec.encode(key + index + codec.decode(glyph))
            index++
        }
        keys.remove(String(codes, 0, index))

        // Page 1 replaces the whole result. No valid products gives EmptyState9; otherwise the
        // page carries the total count, the products and the next-page flag. Aggregates are posted
        // as well, or NullSingleton when they are absent.
        if (owner.query.page == 1) {
            with(response) {
                owner.resultStateLive.value =
                    if (validProducts.isEmpty()) EmptyState9
                    else UsePointsPage(
                        pagination.totalRecords,
                        validProducts,
                        pagination.hasNextPage,
                    )

                owner.postOutcome((aggs?.let { AggregateHolder(it) } ?: NullSingleton))
            }
        } else {
            owner.statusStateLive.value =
                LazyValue(MoreProductsPage(response.validProducts, response.pagination.hasNextPage))
        }

        // The flag is true only when more pages exist and this page had products, so hasNextPage
        // true with 0 products gives false.
        owner.setLoading(response.pagination.hasNextPage && response.validProducts.isNotEmpty())
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        owner.reportStatus(statusCode)
    }
}
