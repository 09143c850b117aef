/*
 * Forwards each selected product to the listener that MixedItemAdapter2.getListener returns for
 * the owning adapter.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

class ProductSelectionHandler(private val owner: MixedItemAdapter2) : ProductSelectListener {

    override fun onProductSelected(product: Product) {
        MixedItemAdapter2.getListener(owner).onProductClick(product)
    }
}
