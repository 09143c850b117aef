package app.ui

import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.response.usepoints2.ProductSelection

/*
 * Forwards each app action to every registered listener.
 */
class BroadcastListener : AppActions {

    private lateinit var listeners: List<AppActions>

    override fun submitTransferRequest(id: String, value: String, date: String, note: String) {
        for (listener in listeners) {
            listener.submitTransferRequest(id, value, date, note)
        }
    }

    override fun openZoneOffer(zoneName: String) {
        for (listener in listeners) {
            listener.openZoneOffer(zoneName)
        }
    }

    override fun openZipCodeLookup() {
        for (listener in listeners) {
            listener.openZipCodeLookup()
        }
    }

    override fun openTutorial() {
        for (listener in listeners) {
            listener.openTutorial()
        }
    }

    override fun setGeoTracking(enabled: Boolean) {
        for (listener in listeners) {
            listener.setGeoTracking(enabled)
        }
    }

    override fun openBarcodeScanner() {
        for (listener in listeners) {
            listener.openBarcodeScanner()
        }
    }

    override fun openTravelInsurance() {
        for (listener in listeners) {
            listener.openTravelInsurance()
        }
    }

    override fun openAccountLinking() {
        for (listener in listeners) {
            listener.openAccountLinking()
        }
    }

    override fun openUnlockScreen() {
        for (listener in listeners) {
            listener.openUnlockScreen()
        }
    }

    override fun openVisaCard() {
        for (listener in listeners) {
            listener.openVisaCard()
        }
    }

    override fun openWebViewUrl(url: String) {
        for (listener in listeners) {
            listener.openWebViewUrl(url)
        }
    }

    override fun openCheckout() {
        for (listener in listeners) {
            listener.openCheckout()
        }
    }

    override fun setPinLockEnabled(enabled: Boolean) {
        for (listener in listeners) {
            listener.setPinLockEnabled(enabled)
        }
    }

    override fun setOfflineMode(enabled: Boolean) {
        for (listener in listeners) {
            listener.setOfflineMode(enabled)
        }
    }

    override fun openServiceStatus() {
        for (listener in listeners) {
            listener.openServiceStatus()
        }
    }

    override fun openVirtualCard() {
        for (listener in listeners) {
            listener.openVirtualCard()
        }
    }

    override fun showLoginDialog(username: String) {
        for (listener in listeners) {
            listener.showLoginDialog(username)
        }
    }

    override fun openExchangeHistory() {
        for (listener in listeners) {
            listener.openExchangeHistory()
        }
    }

    override fun openWithdrawPage() {
        for (listener in listeners) {
            listener.openWithdrawPage()
        }
    }

    override fun openMessageDetail(messageId: String) {
        for (listener in listeners) {
            listener.openMessageDetail(messageId)
        }
    }

    override fun openZoneDetailPage(zoneName: String) {
        for (listener in listeners) {
            listener.openZoneDetailPage(zoneName)
        }
    }

    override fun confirmProductRedemption(
        type: String,
        id: String,
        couponId: String,
        spos: String,
        selection: ProductSelection?,
    ) {
        for (listener in listeners) {
            listener.confirmProductRedemption(type, id, couponId, spos, selection)
        }
    }

    override fun submitPurchaseRequest(
        zoneId: String,
        offerId: String,
        info: String,
        detail: String,
        remark: String,
        selection: ProductSelection?,
    ) {
        for (listener in listeners) {
            listener.submitPurchaseRequest(zoneId, offerId, info, detail, remark, selection)
        }
    }

    override fun openCategoryPage(value: String) {
        for (listener in listeners) {
            listener.openCategoryPage(value)
        }
    }

    override fun submitBookingRequest(
        offerId: String,
        date: String,
        period: String,
        tickets: Int,
        adults: Int,
        children: Int,
        bookingCode: String,
        selection: ProductSelection?,
    ) {
        for (listener in listeners) {
            listener.submitBookingRequest(offerId, date, period, tickets, adults, children, bookingCode, selection)
        }
    }

    override fun showPointsBreakdown(pointType: PointType) {
        for (listener in listeners) {
            listener.showPointsBreakdown(pointType)
        }
    }

    override fun showPointTypeDetails(pointType: PointType) {
        for (listener in listeners) {
            listener.showPointTypeDetails(pointType)
        }
    }

    override fun setAnimationEnabled(enabled: Boolean) {
        for (listener in listeners) {
            listener.setAnimationEnabled(enabled)
        }
    }

    override fun openLoanDetail(loanId: String) {
        for (listener in listeners) {
            listener.openLoanDetail(loanId)
        }
    }

}
