/*
 * List entry pairing a product with a flag saying whether it is VIP.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

data class VipProduct(val product: Product, val isVip: Boolean) : ListItem4(1)
