/*
 * Holds a product list in the style of a data class, with component1, copy, and equality based
 * only on the list.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

class ProductListState(
    private val products2: List<Product?>
) : AbstractHelper() {
    val products: List<Product?>
        get() = products2

    operator fun component1(): List<Product?> = products2

    /**
     * Omitting the argument creates a new state that shares the same list reference.
     */
    fun copy(products: List<Product?> = products2): ProductListState = ProductListState(products)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductListState) return false

        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        return products.hashCode()
    }

    override fun toString(): String {
        // The two salts come from separate seed reads, and each is mixed with its own constant.
        // The built prefix is followed by the list and a closing parenthesis.
        val saltStart = SaltSeed.value()
        val saltEnd = SaltSeed.value()
        return StringUnscrambler.decode(
            "",
            (saltStart xor 0x2f2c).toShort(),
            (0x19c1 xor saltEnd).toShort()
        ) + products2 + ')'
    }
}
