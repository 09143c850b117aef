/*
 * Wraps one Product as a list item with the fixed view type 51. Equality, hashing and toString
 * depend only on the product.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

data class ProductItem2(
    private val product: Product
): ViewTypeHolder(51) {

    fun getProduct() = product

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductItem2) return false
        if (product != other.product) return false
        return true
    }

    override fun hashCode(): Int {
        return product.hashCode()
    }

    override fun toString(): String {
        // The product's string form followed by one character computed from TextKey.value().
        return "" + product + (TextKey.value() xor 0x379459e6).toChar()
    }
}
