package app.ui

import com.garvario.mymobione.data.response.tripproduct.TripProduct
import com.garvario.mymobione.data.response.tripproduct.TripProductHistory
import com.garvario.mymobione.data.response.usepoints2.Product
import java.util.HashMap

/** Forwards every action to each of the registered listeners. */
class BroadcastListener : AppActions {
    private var listeners: List<AppActions> = mutableListOf()

    override fun openWebPage(url: String) {
        for (listener in listeners) {
            listener.openWebPage(url)
        }
    }

    override fun openExternalLink(name: String) {
        for (listener in listeners) {
            listener.openExternalLink(name)
        }
    }

    override fun requestOtp() {
        for (listener in listeners) {
            listener.requestOtp()
        }
    }

    override fun openFaq() {
        for (listener in listeners) {
            listener.openFaq()
        }
    }

    override fun openReceipt(title: String) {
        for (listener in listeners) {
            listener.openReceipt(title)
        }
    }

    override fun refreshBilling() {
        for (listener in listeners) {
            listener.refreshBilling()
        }
    }

    override fun requestMoreTripProduct() {
        for (listener in listeners) {
            listener.requestMoreTripProduct()
        }
    }

    override fun openTransitPass() {
        for (listener in listeners) {
            listener.openTransitPass()
        }
    }

    override fun openSearchResults(code: String) {
        for (listener in listeners) {
            listener.openSearchResults(code)
        }
    }

    override fun blockCardWeb() {
        for (listener in listeners) {
            listener.blockCardWeb()
        }
    }

    override fun openAutoPay() {
        for (listener in listeners) {
            listener.openAutoPay()
        }
    }

    override fun requestMoreBiometric() {
        for (listener in listeners) {
            listener.requestMoreBiometric()
        }
    }

    override fun addProductByName(productName: String, product: Product) {
        for (listener in listeners) {
            listener.addProductByName(productName, product)
        }
    }

    override fun openParkingWeb() {
        for (listener in listeners) {
            listener.openParkingWeb()
        }
    }

    override fun switchAccount() {
        for (listener in listeners) {
            listener.switchAccount()
        }
    }

    override fun openWidgetSettings() {
        for (listener in listeners) {
            listener.openWidgetSettings()
        }
    }

    override fun addBiometricCredential() {
        for (listener in listeners) {
            listener.addBiometricCredential()
        }
    }

    override fun openSearchSuggestion(name: String) {
        for (listener in listeners) {
            listener.openSearchSuggestion(name)
        }
    }

    override fun recallActivationHelp() {
        for (listener in listeners) {
            listener.recallActivationHelp()
        }
    }

    override fun openVersionInfo() {
        for (listener in listeners) {
            listener.openVersionInfo()
        }
    }

    override fun removeAccountBinding(bindingId: String) {
        for (listener in listeners) {
            listener.removeAccountBinding(bindingId)
        }
    }

    override fun setZoneRange(extra: String, name: String, zone: Int) {
        for (listener in listeners) {
            listener.setZoneRange(extra, name, zone)
        }
    }

    override fun sendTrackingEvent(text: String, params: HashMap<String, String>, traceText: String) {
        for (listener in listeners) {
            listener.sendTrackingEvent(text, params, traceText)
        }
    }

    override fun openKeyboardSettings() {
        for (listener in listeners) {
            listener.openKeyboardSettings()
        }
    }

    override fun openAccountBindingSearch() {
        for (listener in listeners) {
            listener.openAccountBindingSearch()
        }
    }

    override fun openQrCodeScanner() {
        for (listener in listeners) {
            listener.openQrCodeScanner()
        }
    }

    override fun openMemberCard() {
        for (listener in listeners) {
            listener.openMemberCard()
        }
    }

    override fun removeVipCard() {
        for (listener in listeners) {
            listener.removeVipCard()
        }
    }

    override fun removeAllPayment() {
        for (listener in listeners) {
            listener.removeAllPayment()
        }
    }

    override fun openLegacyScreen() {
        for (listener in listeners) {
            listener.openLegacyScreen()
        }
    }

    override fun refreshProfile() {
        for (listener in listeners) {
            listener.refreshProfile()
        }
    }

    override fun openTrendReport() {
        for (listener in listeners) {
            listener.openTrendReport()
        }
    }

    override fun openReportIssue() {
        for (listener in listeners) {
            listener.openReportIssue()
        }
    }

    override fun openPointsExtension() {
        for (listener in listeners) {
            listener.openPointsExtension()
        }
    }

    override fun showTripSearchFeedback() {
        for (listener in listeners) {
            listener.showTripSearchFeedback()
        }
    }

    override fun changeCurrencyAndRefresh() {
        for (listener in listeners) {
            listener.changeCurrencyAndRefresh()
        }
    }

    override fun openChargeHistory() {
        for (listener in listeners) {
            listener.openChargeHistory()
        }
    }

    override fun openZoomView() {
        for (listener in listeners) {
            listener.openZoomView()
        }
    }

    override fun openObPointExchange() {
        for (listener in listeners) {
            listener.openObPointExchange()
        }
    }

    override fun scrollToFirstSection() {
        for (listener in listeners) {
            listener.scrollToFirstSection()
        }
    }

    override fun showTripProductDetail(product: TripProduct) {
        for (listener in listeners) {
            listener.showTripProductDetail(product)
        }
    }

    override fun showTripSummary(history: TripProductHistory) {
        for (listener in listeners) {
            listener.showTripSummary(history)
        }
    }

    override fun showTripReceipt(history: TripProductHistory) {
        for (listener in listeners) {
            listener.showTripReceipt(history)
        }
    }

    override fun showTripHistoryItem(history: TripProductHistory) {
        for (listener in listeners) {
            listener.showTripHistoryItem(history)
        }
    }

    override fun openSettingsHub() {
        for (listener in listeners) {
            listener.openSettingsHub()
        }
    }
}
