package app.ui

import com.garvario.mymobione.data.response.tripproduct.TripProduct

/** Opens the trip product that the member taps; the list reloads when the product page returns. */
class TripProductClickHandler(private val fragment: UsePointsFragment) : TripProductListener {
    override fun onTripProductChanged(index: Int, product: TripProduct) {
        val context = fragment.context ?: return
        fragment.activityResultLauncher.launch(TripProductIntentFactory.createIntent(context, product))
    }
}
