/*
 * Maps an index to a TripProductPageType by declaration order. Index 0 gives the first constant,
 * and any index outside the constants throws ArrayIndexOutOfBoundsException.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.trip.TripProductPageType

object TripPageTypeResolverObject {

    fun pageTypeAt(index: Int): TripProductPageType {
        return TripProductPageType.values()[index]
    }
}
