/*
 * A SecureBase value holding a list of trip products, compared by content.
 */
package app.ui

import com.garvario.mymobione.data.response.tripproduct.TripProduct

data class TripProductList (
    val products: List<TripProduct>
) : SecureBase()
