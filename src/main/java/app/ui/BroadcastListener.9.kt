package app.ui

import android.content.Context
import com.garvario.mymobione.data.ExpiringTreePoints
import com.garvario.mymobione.data.response.usepoints2.Product
import java.util.HashMap

/**
 * Forwards every call to each registered listener.
 */
class BroadcastListener private constructor(
    private val delegate: AppActions,
) : AppActions {

    private var listeners: List<AppActions> = emptyList()

    override fun addProductWithNote(position: Int, product: Product, note: String) {
        listeners.forEach { it.addProductWithNote(position, product, note) }
    }

    override fun addProductDirect(position: Int, product: Product) {
        listeners.forEach { it.addProductDirect(position, product) }
    }

    override fun updateProductQuantity(position: Int, product: Product) {
        listeners.forEach { it.updateProductQuantity(position, product) }
    }

    override fun addProductWithQuantity(position: Int, product: Product, quantityText: String) {
        listeners.forEach { it.addProductWithQuantity(position, product, quantityText) }
    }

    override fun addProductToCart(position: Int, product: Product, itemLabel: String) {
        listeners.forEach { it.addProductToCart(position, product, itemLabel) }
    }

    override fun recordPurchase(adsId: String, orderNumber: String, platform: String) {
        listeners.forEach { it.recordPurchase(adsId, orderNumber, platform) }
    }

    override fun addToWishlist(position: Int, product: Product) {
        listeners.forEach { it.addToWishlist(position, product) }
    }

    override fun trackConsent(countryCode: String, languageId: String, optInBulk: String) {
        listeners.forEach { it.trackConsent(countryCode, languageId, optInBulk) }
    }

    override fun trackExpiringPoints(companyName: ExpiringTreePoints) {
        listeners.forEach { it.trackExpiringPoints(companyName) }
    }

    override fun trackCookie(arg: String) {
        listeners.forEach { it.trackCookie(arg) }
    }

    override fun trackChannel(channel: String) {
        listeners.forEach { it.trackChannel(channel) }
    }

    override fun trackInstitution(institutionId: String, partNo: Int) {
        listeners.forEach { it.trackInstitution(institutionId, partNo) }
    }

    override fun trackStockCode(stockCode: String) {
        listeners.forEach { it.trackStockCode(stockCode) }
    }

    override fun onDialogClosed() {
        listeners.forEach { it.onDialogClosed() }
    }

    override fun onMenuLinkClicked() {
        listeners.forEach { it.onMenuLinkClicked() }
    }

    override fun onGiftLinkClicked() {
        listeners.forEach { it.onGiftLinkClicked() }
    }

    override fun onWelcomeBonus() {
        listeners.forEach { it.onWelcomeBonus() }
    }

    override fun onYearPoints() {
        listeners.forEach { it.onYearPoints() }
    }

    override fun trackPromoCode(promoCode: String) {
        listeners.forEach { it.trackPromoCode(promoCode) }
    }

    override fun trackRefund(reason: String, referenceNumber: String, proofUrl: String) {
        listeners.forEach { it.trackRefund(reason, referenceNumber, proofUrl) }
    }

    override fun trackCustomerService(subject: String, category: String, message: String) {
        listeners.forEach { it.trackCustomerService(subject, category, message) }
    }

    override fun trackBody(partialBody: String, fullBody: String) {
        listeners.forEach { it.trackBody(partialBody, fullBody) }
    }

    override fun trackUnbind(socialProvider: String) {
        listeners.forEach { it.trackUnbind(socialProvider) }
    }

    override fun trackConsentYears(upperYear: String, lowerYear: Int) {
        listeners.forEach { it.trackConsentYears(upperYear, lowerYear) }
    }

    override fun trackVideoFile(fileName: String) {
        listeners.forEach { it.trackVideoFile(fileName) }
    }

    override fun logEvent(eventName: String, eventData: HashMap<String, String>) {
        listeners.forEach { it.logEvent(eventName, eventData) }
    }

    override fun onOtpVerify() {
        listeners.forEach { it.onOtpVerify() }
    }

    override fun onChatbotOpened() {
        listeners.forEach { it.onChatbotOpened() }
    }

    companion object {
        private var instance: BroadcastListener? = null

        @JvmStatic
        fun init(context: Context) {
            if (instance == null) {
                instance = create(context)
            }
        }

        @JvmStatic
        fun getInstance(): BroadcastListener {
            require(instance != null)
            return instance as BroadcastListener
        }
    }
}
