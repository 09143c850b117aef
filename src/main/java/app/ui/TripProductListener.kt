/*
 * Receives a trip product together with its index when that product changes.
 */
package app.ui

import com.garvario.mymobione.data.response.tripproduct.TripProduct

interface TripProductListener {
    fun onTripProductChanged(index: Int, product: TripProduct)
}
