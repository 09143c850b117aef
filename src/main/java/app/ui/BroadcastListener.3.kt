package app.ui

import org.json.JSONArray

// Passes each app action on to every registered listener.
object BroadcastListener : AppActions {

    private val listeners = mutableListOf<AppActions>()

    override fun openSettingsPage() {
        listeners.forEach { it.openSettingsPage() }
    }

    override fun openBookingPage() {
        listeners.forEach { it.openBookingPage() }
    }

    override fun openReferralPage() {
        listeners.forEach { it.openReferralPage() }
    }

    override fun openPromotionList() {
        listeners.forEach { it.openPromotionList() }
    }

    override fun openLocationMap() {
        listeners.forEach { it.openLocationMap() }
    }

    override fun openZeroFeeCard() {
        listeners.forEach { it.openZeroFeeCard() }
    }

    override fun showPromoBanner(bannerId: String) {
        listeners.forEach { it.showPromoBanner(bannerId) }
    }

    override fun submitZoneOrder(zoneName: String, orderId: String, bookedAt: String) {
        listeners.forEach { it.submitZoneOrder(zoneName, orderId, bookedAt) }
    }

    override fun submitJourneyRequest(destinationName: String, originName: String, expectedArrival: String, availableAt: String) {
        listeners.forEach { it.submitJourneyRequest(destinationName, originName, expectedArrival, availableAt) }
    }

    override fun submitYieldRequest(destinationName: String, address: String, bookingRef: String, travelDateId: String, contactNumber: String) {
        listeners.forEach { it.submitYieldRequest(destinationName, address, bookingRef, travelDateId, contactNumber) }
    }

    override fun submitDetailRequest(first: String, second: String, third: String, fourth: String, fifth: String) {
        listeners.forEach { it.submitDetailRequest(first, second, third, fourth, fifth) }
    }

    override fun submitTextPair(first: String, second: String) {
        listeners.forEach { it.submitTextPair(first, second) }
    }

    override fun updateTextPair(first: String, second: String) {
        listeners.forEach { it.updateTextPair(first, second) }
    }

    override fun refreshContent() {
        listeners.forEach { it.refreshContent() }
    }

    override fun reportTextPair(first: String, second: String) {
        listeners.forEach { it.reportTextPair(first, second) }
    }

    override fun receiveItems(items: JSONArray) {
        listeners.forEach { it.receiveItems(items) }
    }

    override fun showNotice(text: String) {
        listeners.forEach { it.showNotice(text) }
    }

}
