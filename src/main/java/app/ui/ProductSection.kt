package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

/**
 * A group of products with its title and title icon.
 */
data class ProductSection(
    val title: String,
    val titleIconUrl: String,
    val productList: List<Product>
) : BankListState()
