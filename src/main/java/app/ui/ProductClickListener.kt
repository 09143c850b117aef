/*
 * Handles a product selection in two stages. When the points state is a ProductListState with a
 * non-null list, it reports the product's 1-based position to the wishlist service and to
 * analytics. It then always forwards the product, fixed tree-point sources and a decoded tag to
 * the fragment's result helper.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource
import app.ui.SeedGenerator as KeyMask

class ProductClickListener(private val viewModel: VipProductFragment) : ProductSelectListener {

    override fun onProductSelected(product: Product) {
        val state = viewModel.viewModel.points.value
        if (state is ProductListState) {
            val products: List<Product?>? = state.products
            if (products != null) {
                // indexOf matches with equals. A product that is not in the list yields -1, so
                // displayPosition becomes 0. For the third item, the index is 2 and the position
                // is 3.
                val positionIndex: Int = products.indexOf(product)
                // Positions reported to services start at 1
                val displayPosition: Int = positionIndex + 1
                AppServices.getWishlistService().addToWishlist(displayPosition, product)
                val tracker: Analytics = AnalyticsTracker.getInstance()
                tracker.trackProductClick(product, displayPosition, products.size)
            }
        }
        val helper = viewModel.resultHelper
        val pointSource = TreePointSource.usepoint_vipclub_view
        val memberBinding = TreePointsMemberBindingSource.usepoint_vip
        // Key pair for decoding the encoded string argument
        val maskedKey = KeyMask.value() xor 0x9b807569.toInt()
        val firstKey = (KeySeed.value() xor maskedKey).toShort()
        val secondKey = (KeySeed.value() xor 0x46d1).toShort()
        val tag = DecodeHelper.decodeString("", firstKey, secondKey)
        helper.onProductSelected(product, pointSource, memberBinding, tag)
    }

}
