package com.garvario.mymobione.data.response.usepoints2

import java.text.NumberFormat

/**
 * A product that points buy, as the products query lists it. Gson fills the fields; the
 * valid and display members are what the list rows read.
 */
data class Product(
    val exPid: String = "",
    val productName: String = "",
    val brandName: String? = null,
    val imageUrl: String? = null,
    val content: String? = null,
    val location: String? = null,
    val productUrl: String? = null,
    val contentType: String? = null,
    val productType: String? = null,
    val productSelection: ProductSelection = ProductSelection.UNKNOWN,
    val marketPoint: Int = 0,
    val marketPrice: Int = 0,
    val listPrice: Int = 0,
    val isNew: Boolean = false,
) {
    val validBrandName: String get() = brandName.orEmpty()
    val validImageUrl: String get() = imageUrl.orEmpty()
    val validContent: String get() = content.orEmpty()
    val validLocation: String get() = location.orEmpty()
    val validProductUrl: String get() = productUrl.orEmpty()

    val validContentType: ContentType
        get() = ContentType.values().firstOrNull { it.name.equals(contentType, true) } ?: ContentType.NATIVE

    val validProductType: ProductType
        get() = ProductType.values().firstOrNull { it.value == productType } ?: ProductType.UNKNOWN

    val displayMarketPoint: String get() = NumberFormat.getIntegerInstance().format(marketPoint)
    val displaySignMarketPrice: String get() = "$" + NumberFormat.getIntegerInstance().format(marketPrice)
    val displaySignListPrice: String get() = "$" + NumberFormat.getIntegerInstance().format(listPrice)

    /** The list price is shown struck through when it is above what the product costs now. */
    val shouldShowOriginalPrice: Boolean get() = listPrice > marketPrice
    val shouldShowNewLabel: Boolean get() = isNew
}
