package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

/**
 * List item holding a [Product].
 *
 * @property product Product shown by this item
 */
data class ProductItem(
    val product: Product
) : RowType(1)
