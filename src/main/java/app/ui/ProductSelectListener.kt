/*
 * Single-method callback that is called when a product is selected.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

fun interface ProductSelectListener {
    fun onProductSelected(product: Product)
}
