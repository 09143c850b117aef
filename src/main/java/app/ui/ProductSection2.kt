/*
 * Holds one titled product-list section with its icon URL; forceUpdate starts true and can change.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

data class ProductSection2(
    val title: String,
    val titleIconUrl: String,
    val list: List<Product>,
    var forceUpdate: Boolean = true,
) : ViewTypeItem5(PrimaryIntMask.value() xor 0x5a65d27c)
