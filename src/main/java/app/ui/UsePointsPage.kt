/*
 * Holds one page of points-mall products, with the total product count and whether more pages
 * follow.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

/**
 * @description:使用點數商城頁面
 */
data class UsePointsPage(
    /**
     *  商品總個量
     */
    val total: Int,
    /**
     * 商品資訊
     */
    @get:JvmName("getProductList")
    val products: List<Product>,
    /**
     * 是否還有下頁
     */
    @get:JvmName("isHasNextPage")
    val hasNextPage: Boolean
) : UsePointsResult() {

    /**
     * Formats the total by passing its string form to the number formatter.
     */
    fun formatTotal(): String = DateNumberFormatter.formatNumber(total.toString())

}
