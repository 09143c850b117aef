/*
 * Pairs a title and icon URL with its products, as a BaseHolder4.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

data class ProductGroup(
    val title: String,
    val titleIconUrl: String, // 圖標
    val products: List<Product> // 商品資料
) : BaseHolder4()
