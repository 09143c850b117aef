/*
 * Passes every AppActions call on to a list of other AppActions objects and keeps one app-wide
 * BroadcastListener in its companion. Each override walks the listeners in list order and calls
 * the method of the same name with the same arguments. It returns Unit, so callers get nothing
 * back, and an exception from one listener stops the walk for the rest. getDistinctId is the one
 * member that produces a value: it asks the constructor's delegate, then MixpanelTracker, and
 * otherwise falls back to an empty string. The companion stores the shared instance and an
 * optional SessionHandler. init or setInstance must run before getInstance or any of its aliases,
 * and all of them return that one stored object.
 */
package app.ui

import android.content.Context
import com.garvario.mymobione.data.ExpiringTreePoints
import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem
import com.garvario.mymobione.data.response.tripproduct.TripProduct
import com.garvario.mymobione.data.response.tripproduct.TripProductHistory
import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.data.response.usepoints2.ProductSelection
import com.garvario.mymobione.data.user.User
import com.garvario.mymobione.invoice.widget.InvoiceWidgetSize
import com.garvario.mymobione.settings.multilogin.MultiLoginType
import java.util.HashMap
import org.json.JSONArray

/** Forwards every action to each of the registered listeners. */
class BroadcastListener(private val delegate: AppActions? = null) : AppActions {
    /**
     * Starts as an empty list, so until another list is assigned, each forwarding method returns
     * without calling anything. The declared type is the read-only List, so changing the set of
     * listeners means assigning a new list to this var. Each loop below reads the field once when
     * it starts. If a listener assigns a new list in the middle of a dispatch, the change takes
     * effect only from the next call.
     */
    private var listeners: List<AppActions> = mutableListOf()

    /**
     * Listeners run one after another on the caller's thread, in list order. With [A, B],
     * B.openWebPage(url) starts only after A's call returns. If A throws, B is skipped and the
     * exception reaches whoever called this method.
     */
    override fun openWebPage(url: String) {
        for (listener in listeners) {
            listener.openWebPage(url)
        }
    }

    /**
     * The name is passed on exactly as received, with no trimming, checking or de-duplication, so
     * two identical calls in a row reach every listener twice.
     */
    override fun openExternalLink(name: String) {
        for (listener in listeners) {
            listener.openExternalLink(name)
        }
    }

    /**
     * Returns Unit, so no listener can hand a result back through this call. requestOtp,
     * showOtpHint and openOtpVerification are separate forwards, and none of them calls another
     * here.
     */
    override fun requestOtp() {
        for (listener in listeners) {
            listener.requestOtp()
        }
    }

    /**
     * One call here becomes one call per listener. With three listeners registered, openFaq
     * reaches each of them exactly once, in list order. openFaqPage(title) further down is a
     * different method and is not reached by this one.
     */
    override fun openFaq() {
        for (listener in listeners) {
            listener.openFaq()
        }
    }

    /**
     * The title is the only data forwarded. This method adds nothing to the call, so a listener
     * that needs more context has to get it some other way.
     */
    override fun openReceipt(title: String) {
        for (listener in listeners) {
            listener.openReceipt(title)
        }
    }

    /**
     * If a listener's refreshBilling makes another call on this object, that nested dispatch
     * finishes inside the current loop before the next listener's refreshBilling starts. Listeners
     * later in the list can therefore see the effects of the nested call first.
     */
    override fun refreshBilling() {
        for (listener in listeners) {
            listener.refreshBilling()
        }
    }

    /**
     * Calls are not merged or rate-limited here: three quick calls become three forwarded calls to
     * every listener.
     */
    override fun requestMoreTripProduct() {
        for (listener in listeners) {
            listener.requestMoreTripProduct()
        }
    }

    /**
     * Forwarding is unconditional. No login state, connectivity or current screen is checked here,
     * so any such gate has to be applied by the caller or by the listeners.
     */
    override fun openTransitPass() {
        for (listener in listeners) {
            listener.openTransitPass()
        }
    }

    /**
     * The code argument reaches each listener unchanged; this method neither parses nor validates
     * it.
     */
    override fun openSearchResults(code: String) {
        for (listener in listeners) {
            listener.openSearchResults(code)
        }
    }

    /**
     * The caller gets no sign of whether any listener acted on the call. With an empty list, this
     * returns normally and nothing happens.
     */
    override fun blockCardWeb() {
        for (listener in listeners) {
            listener.blockCardWeb()
        }
    }

    /**
     * Nothing about the call is recorded, so it cannot be replayed to a listener that joins the
     * list later.
     */
    override fun openAutoPay() {
        for (listener in listeners) {
            listener.openAutoPay()
        }
    }

    /**
     * requestMoreBiometric, addBiometricCredential, openBiometric and setBiometricEnabled are four
     * separate interface methods. A listener that overrides one of them is not reached by calls to
     * the others.
     */
    override fun requestMoreBiometric() {
        for (listener in listeners) {
            listener.requestMoreBiometric()
        }
    }

    /**
     * Passes the same Product reference to every listener without copying it. If one listener
     * changes that object's state, listeners later in the list see the changed object. productName
     * travels separately and is not checked against product here.
     */
    override fun addProductByName(productName: String, product: Product) {
        for (listener in listeners) {
            listener.addProductByName(productName, product)
        }
    }

    /**
     * No argument is forwarded, so each listener must decide for itself what to open; this class
     * supplies no target or context.
     */
    override fun openParkingWeb() {
        for (listener in listeners) {
            listener.openParkingWeb()
        }
    }

    /**
     * A listener that reacts by assigning a new listener list does not change who receives this
     * switchAccount call. The loop already holds an iterator over the old list.
     */
    override fun switchAccount() {
        for (listener in listeners) {
            listener.switchAccount()
        }
    }

    /**
     * openWidgetSettings and openWidgetPicker are separate forwards; calling one never reaches an
     * override of the other.
     */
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

    /**
     * The name is forwarded as given. openSearchSuggestion, openSearchResults and openVoiceSearch
     * each reach only overrides with their own name.
     */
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

    /**
     * openVersionInfo, openAppUpdate and showUpdateNotes are independent forwards with no
     * arguments, and none of them triggers another here.
     */
    override fun openVersionInfo() {
        for (listener in listeners) {
            listener.openVersionInfo()
        }
    }

    /**
     * The bindingId goes to each listener in turn. If one listener fails partway, the earlier ones
     * have already acted on the id and the later ones have not, so the listeners can end up out of
     * step.
     */
    override fun removeAccountBinding(bindingId: String) {
        for (listener in listeners) {
            listener.removeAccountBinding(bindingId)
        }
    }

    /**
     * extra and name are both Strings, so the compiler would not catch them being swapped. They
     * are forwarded strictly by position: extra first, then name, then zone.
     */
    override fun setZoneRange(extra: String, name: String, zone: Int) {
        for (listener in listeners) {
            listener.setZoneRange(extra, name, zone)
        }
    }

    /**
     * params is a java.util.HashMap, and every listener receives the same object. A listener that
     * adds or removes entries changes what the following listeners get. text and traceText are
     * forwarded by position, so their order at a call site must match this signature.
     */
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

    /**
     * openQrCodeScanner, openQRCodeReader and openBarcodeScanner are separate interface methods. A
     * listener that overrides only one of them is not reached by calls to the others.
     */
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

    /**
     * The whole effect depends on the listeners. This class holds no payment data, so nothing here
     * can be rolled back if a listener throws partway through the list.
     */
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

    /**
     * refreshProfile and refreshUserProfile further down are distinct forwards. A listener that
     * overrides only one of them misses calls made through the other.
     */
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

    /**
     * openPointsExtension, openPointsExpiry, openPointsExpiryList, openPlanToExpiry and
     * openExpiryNotice are all separate methods. Each forwards only under its own name.
     */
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

    /**
     * This is a single forwarded call. Any split into a currency change followed by a refresh is
     * up to each listener, because this method makes only the one call per listener.
     */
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

    /**
     * openObPointExchange, openProductExchange, openExchangeHub, openExchangeList and
     * openExchangeHistory are distinct forwards. None of them falls back to another when no
     * listener overrides it.
     */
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

    /**
     * All listeners share the same TripProduct reference for this call; nothing here copies or
     * checks it.
     */
    override fun showTripProductDetail(product: TripProduct) {
        for (listener in listeners) {
            listener.showTripProductDetail(product)
        }
    }

    /**
     * showTripSummary, showTripReceipt and showTripHistoryItem take one TripProductHistory, as do
     * openTripHistoryItem and selectTripHistoryItem further down. They are distinct interface
     * methods, so a listener has to override each one it wants to receive.
     */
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

    /**
     * openSettingsHub and openSettingHub differ by one letter and are separate methods. A call to
     * one never reaches a listener's override of the other.
     */
    override fun openSettingsHub() {
        for (listener in listeners) {
            listener.openSettingsHub()
        }
    }

    /**
     * id, value, date and note are all Strings and are forwarded by position. Swapping two of them
     * at a call site would compile, and every listener would receive them swapped.
     */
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

    /**
     * The flag is not stored. This class cannot report the current geo-tracking state, and a
     * listener assigned later does not receive the last value.
     */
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

    /**
     * openTravelInsurance, openInsurancePage and openMyInsurance are three separate forwards; each
     * reaches only overrides of its own name.
     */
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

    /**
     * openVisaCard, openVirtualCard, openCardList and openCards are independent forwards with no
     * arguments, so the method name alone decides which listener code runs.
     */
    override fun openVisaCard() {
        for (listener in listeners) {
            listener.openVisaCard()
        }
    }

    /**
     * This is one of several methods that take a URL: openWebPage, openWebBrowser,
     * openUrlInBrowser, openBrowserTab, openUrlPreview and this one. Each is forwarded only under
     * its own name, so choosing the method chooses which listener override runs.
     */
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

    /**
     * The Boolean is forwarded as given: setPinLockEnabled(false) reaches every listener as false.
     * Calling twice with the same value forwards it twice.
     */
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

    /**
     * Every listener receives the username. If more than one listener shows a dialog in response,
     * the user sees one per listener, because nothing here limits the call to a single receiver.
     */
    override fun showLoginDialog(username: String) {
        for (listener in listeners) {
            listener.showLoginDialog(username)
        }
    }

    /**
     * openExchangeHistory, openRedeemHistory and openRedemptionHistory are separate methods; a
     * listener gets only the one that was called.
     */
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

    /**
     * openZoneDetailPage(zoneName) and openZoneDetail(zoneId) both take one String but are
     * distinct forwards, so each reaches only overrides of its own name.
     */
    override fun openZoneDetailPage(zoneName: String) {
        for (listener in listeners) {
            listener.openZoneDetailPage(zoneName)
        }
    }

    /**
     * selection is nullable and is forwarded as-is, null included, so each listener must handle a
     * null ProductSelection. The four Strings before it (type, id, couponId, spos) keep their
     * positions.
     */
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

    /**
     * Six arguments, five of them Strings, pass straight through by position; a null selection
     * reaches listeners as null.
     */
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

    /**
     * Differs from submitPurchaseRequest only by the extra note after remark. A call such as (z,
     * o, i, d, r, n, s) reaches listeners with n as note and s as selection. Moving a call site
     * from one method to the other means rechecking every argument.
     */
    override fun submitOrder(
        zoneId: String,
        offerId: String,
        info: String,
        detail: String,
        remark: String,
        note: String,
        selection: ProductSelection?,
    ) {
        for (listener in listeners) {
            listener.submitOrder(zoneId, offerId, info, detail, remark, note, selection)
        }
    }

    /**
     * setAlertsEnabled, setNotificationEnabled and setPushEnabled are three separate flags. This
     * class stores none of them, and setting one does not forward the others.
     */
    override fun setAlertsEnabled(enabled: Boolean) {
        for (listener in listeners) {
            listener.setAlertsEnabled(enabled)
        }
    }

    override fun openCategoryPage(value: String) {
        for (listener in listeners) {
            listener.openCategoryPage(value)
        }
    }

    /**
     * tickets, adults and children are three Ints in a row. A call with (..., 3, 2, 1, ...)
     * reaches each listener as tickets 3, adults 2, children 1. Swapping any two of them would
     * still compile.
     */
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

    /**
     * showPointsBreakdown, showPointTypeDetails, openPointsByType and selectPointType each take
     * one PointType and are separate methods. The PointType value is forwarded unchanged.
     */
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

    /**
     * openLoanDetail(loanId) and openMyLoanDetail(contractId) are separate methods, so a listener
     * receives only the one that was called.
     */
    override fun openLoanDetail(loanId: String) {
        for (listener in listeners) {
            listener.openLoanDetail(loanId)
        }
    }

    /**
     * From here the bodies use forEach with a lambda. forEach is inline, so it runs the same loop
     * as the for statements above: same order, and exceptions propagate the same way.
     */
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

    /**
     * destinationName comes before originName. A call site that passes the origin first would
     * still compile, and every listener would receive the two swapped.
     */
    override fun submitJourneyRequest(destinationName: String, originName: String, expectedArrival: String, availableAt: String) {
        listeners.forEach { it.submitJourneyRequest(destinationName, originName, expectedArrival, availableAt) }
    }

    override fun submitYieldRequest(destinationName: String, address: String, bookingRef: String, travelDateId: String, contactNumber: String) {
        listeners.forEach { it.submitYieldRequest(destinationName, address, bookingRef, travelDateId, contactNumber) }
    }

    /**
     * The five Strings are named only first to fifth, so their meaning is set by the interface and
     * its callers. This method only keeps their order.
     */
    override fun submitDetailRequest(first: String, second: String, third: String, fourth: String, fifth: String) {
        listeners.forEach { it.submitDetailRequest(first, second, third, fourth, fifth) }
    }

    /**
     * submitTextPair, updateTextPair and reportTextPair all take two Strings but are different
     * methods; only the listener override whose name matches is called.
     */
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

    /**
     * The JSONArray is shared by every listener. org.json arrays are mutable, so a listener that
     * puts or removes elements changes what later listeners iterate over.
     */
    override fun receiveItems(items: JSONArray) {
        listeners.forEach { it.receiveItems(items) }
    }

    override fun showNotice(text: String) {
        listeners.forEach { it.showNotice(text) }
    }

    override fun openVipLounge() {
        listeners.forEach { it.openVipLounge() }
    }

    /**
     * Both arguments are Strings and travel by position: lifeVipName first, wealthVipName second.
     */
    override fun setRecipientName(lifeVipName: String, wealthVipName: String) {
        listeners.forEach { it.setRecipientName(lifeVipName, wealthVipName) }
    }

    /**
     * title, enabled and count reach each listener together in one call, so a listener never sees
     * the flag without the count. A count of zero or below is forwarded like any other Int.
     */
    override fun setNotificationState(title: String, enabled: Boolean, count: Int) {
        listeners.forEach { it.setNotificationState(title, enabled, count) }
    }

    override fun openExtraServices() {
        listeners.forEach { it.openExtraServices() }
    }

    override fun openGiftPage() {
        listeners.forEach { it.openGiftPage() }
    }

    override fun openNewsFeed() {
        listeners.forEach { it.openNewsFeed() }
    }

    override fun openVideoDetail(videoId: String) {
        listeners.forEach { it.openVideoDetail(videoId) }
    }

    /**
     * This is the one-argument openOrderDetail. The four-argument overload further down is a
     * separate forward, and neither calls the other.
     */
    override fun openOrderDetail(orderId: String) {
        listeners.forEach { it.openOrderDetail(orderId) }
    }

    override fun openDepositPage() {
        listeners.forEach { it.openDepositPage() }
    }

    override fun openPaymentSettings() {
        listeners.forEach { it.openPaymentSettings() }
    }

    override fun openUrlPreview(url: String) {
        listeners.forEach { it.openUrlPreview(url) }
    }

    override fun openStampCard() {
        listeners.forEach { it.openStampCard() }
    }

    override fun openPrivacyPolicy() {
        listeners.forEach { it.openPrivacyPolicy() }
    }

    override fun openTemplatePreview(template: String) {
        listeners.forEach { it.openTemplatePreview(template) }
    }

    override fun openStoreLocator() {
        listeners.forEach { it.openStoreLocator() }
    }

    override fun openBannerDetail(bannerId: String) {
        listeners.forEach { it.openBannerDetail(bannerId) }
    }

    override fun openWidgetPicker() {
        listeners.forEach { it.openWidgetPicker() }
    }

    /**
     * setMultiLoginType, setLoginType and notifyLoginType all carry a MultiLoginType but are
     * separate interface methods. A listener that overrides one is not called through the other
     * two.
     */
    override fun setMultiLoginType(type: MultiLoginType) {
        listeners.forEach { it.setMultiLoginType(type) }
    }

    override fun setOverlayVisible(visible: Boolean) {
        listeners.forEach { it.setOverlayVisible(visible) }
    }

    override fun openVisitorPass() {
        listeners.forEach { it.openVisitorPass() }
    }

    /**
     * showLoadingIndicator, showProgressBar and hideProgressBar are forwarded independently.
     * Pairing a show with the matching hide is left to the caller, and this class keeps no count.
     */
    override fun showLoadingIndicator() {
        listeners.forEach { it.showLoadingIndicator() }
    }

    override fun openSurveyPage(surveyId: String) {
        listeners.forEach { it.openSurveyPage(surveyId) }
    }

    override fun openUnverifiedBanner() {
        listeners.forEach { it.openUnverifiedBanner() }
    }

    override fun openVoiceSearch(query: String) {
        listeners.forEach { it.openVoiceSearch(query) }
    }

    override fun openQrPayment() {
        listeners.forEach { it.openQrPayment() }
    }

    override fun openLoungeList() {
        listeners.forEach { it.openLoungeList() }
    }

    override fun openEventList() {
        listeners.forEach { it.openEventList() }
    }

    override fun openFlightSearch() {
        listeners.forEach { it.openFlightSearch() }
    }

    override fun openCashback() {
        listeners.forEach { it.openCashback() }
    }

    override fun openKeyPairSetup() {
        listeners.forEach { it.openKeyPairSetup() }
    }

    override fun openHeaderMenu() {
        listeners.forEach { it.openHeaderMenu() }
    }

    override fun openRegisterPage() {
        listeners.forEach { it.openRegisterPage() }
    }

    override fun openFamilyAccount() {
        listeners.forEach { it.openFamilyAccount() }
    }

    override fun openYieldCalculator() {
        listeners.forEach { it.openYieldCalculator() }
    }

    /**
     * clearCache and clearWalletCache are distinct; calling one does not forward the other.
     */
    override fun clearCache() {
        listeners.forEach { it.clearCache() }
    }

    override fun openSplitPayment() {
        listeners.forEach { it.openSplitPayment() }
    }

    override fun openSplitBill() {
        listeners.forEach { it.openSplitBill() }
    }

    override fun openCustomerService() {
        listeners.forEach { it.openCustomerService() }
    }

    override fun openJackpotPage() {
        listeners.forEach { it.openJackpotPage() }
    }

    override fun openAppUpdate() {
        listeners.forEach { it.openAppUpdate() }
    }

    override fun openInterestRates() {
        listeners.forEach { it.openInterestRates() }
    }

    override fun openFeedbackForm(ticketId: String) {
        listeners.forEach { it.openFeedbackForm(ticketId) }
    }

    override fun openHomeBanner() {
        listeners.forEach { it.openHomeBanner() }
    }

    /**
     * openCalendarView, openCalendar and openCalendarChange(path) are separate forwards; each
     * reaches only overrides of its own name.
     */
    override fun openCalendarView() {
        listeners.forEach { it.openCalendarView() }
    }

    override fun openInsurancePage() {
        listeners.forEach { it.openInsurancePage() }
    }

    override fun setFaceIdEnabled(enabled: Boolean) {
        listeners.forEach { it.setFaceIdEnabled(enabled) }
    }

    override fun openNewCardForm() {
        listeners.forEach { it.openNewCardForm() }
    }

    override fun openCreditCardApply() {
        listeners.forEach { it.openCreditCardApply() }
    }

    /**
     * Eight Booleans in a row. A call starting (true, false, false, true, ...) reaches listeners
     * as enableAnimation true, enableShadow false, enableBlur false, enableRipple true. Reordering
     * them at a call site changes their meaning without a compile error. firstText and secondText
     * come last.
     */
    override fun applyDisplayPreferences(
        enableAnimation: Boolean,
        enableShadow: Boolean,
        enableBlur: Boolean,
        enableRipple: Boolean,
        showBadge: Boolean,
        showTimestamp: Boolean,
        showThumbnail: Boolean,
        fullWidth: Boolean,
        firstText: String,
        secondText: String,
    ) {
        // None of these values is kept here. setAnimationEnabled is a separate forward, so this
        // class does not keep it and enableAnimation in step.
        listeners.forEach {
            it.applyDisplayPreferences(
                enableAnimation,
                enableShadow,
                enableBlur,
                enableRipple,
                showBadge,
                showTimestamp,
                showThumbnail,
                fullWidth,
                firstText,
                secondText,
            )
        }
    }

    override fun openDonationPage() {
        listeners.forEach { it.openDonationPage() }
    }

    override fun openAboutPage() {
        listeners.forEach { it.openAboutPage() }
    }

    override fun setRoamingEnabled(enabled: Boolean) {
        listeners.forEach { it.setRoamingEnabled(enabled) }
    }

    override fun setNewsletterOptIn(enabled: Boolean) {
        listeners.forEach { it.setNewsletterOptIn(enabled) }
    }

    /**
     * openTermsUpdate and openTermUpdate differ by one letter and are separate methods; a call to
     * one is not seen by an override of the other.
     */
    override fun openTermsUpdate() {
        listeners.forEach { it.openTermsUpdate() }
    }

    override fun setSoundEnabled(enabled: Boolean) {
        listeners.forEach { it.setSoundEnabled(enabled) }
    }

    override fun setKeepSignedIn(enabled: Boolean) {
        listeners.forEach { it.setKeepSignedIn(enabled) }
    }

    override fun setPushEnabled(enabled: Boolean) {
        listeners.forEach { it.setPushEnabled(enabled) }
    }

    /**
     * type, carrier, phone and ubn are four Strings, forwarded by position and without validation.
     */
    override fun submitInvoiceRequest(type: String, carrier: String, phone: String, ubn: String) {
        listeners.forEach { it.submitInvoiceRequest(type, carrier, phone, ubn) }
    }

    override fun setHeaderTitle(title: String, subtitle: String) {
        listeners.forEach { it.setHeaderTitle(title, subtitle) }
    }

    override fun setSearchScope(type: String, query: String) {
        listeners.forEach { it.setSearchScope(type, query) }
    }

    override fun submitAddressChange(city: String, district: String, road: String, zip: String) {
        // Loops written as for (l in listeners) behave like the other styles in this class: the
        // field is read once, and each listener is called once, in order.
        for (l in listeners) {
            l.submitAddressChange(city, district, road, zip)
        }
    }

    override fun openAppSettings() {
        for (l in listeners) {
            l.openAppSettings()
        }
    }

    override fun openTripDetail(tripId: String) {
        for (l in listeners) {
            l.openTripDetail(tripId)
        }
    }

    override fun openPointsExpiry() {
        for (l in listeners) {
            l.openPointsExpiry()
        }
    }

    override fun sendGroupInvite(first: String, second: String) {
        for (l in listeners) {
            l.sendGroupInvite(first, second)
        }
    }

    override fun openRatingPrompt() {
        for (l in listeners) {
            l.openRatingPrompt()
        }
    }

    override fun refreshBalance() {
        for (l in listeners) {
            l.refreshBalance()
        }
    }

    override fun openVoucherDetail(id: String) {
        for (l in listeners) {
            l.openVoucherDetail(id)
        }
    }

    override fun openExpenseSummary() {
        for (l in listeners) {
            l.openExpenseSummary()
        }
    }

    override fun openUsageGuide() {
        for (l in listeners) {
            l.openUsageGuide()
        }
    }

    override fun showOnboarding() {
        for (l in listeners) {
            l.showOnboarding()
        }
    }

    override fun openSpendingReport() {
        for (l in listeners) {
            l.openSpendingReport()
        }
    }

    override fun openOverviewPage() {
        for (l in listeners) {
            l.openOverviewPage()
        }
    }

    override fun openVerifyIdentity() {
        for (l in listeners) {
            l.openVerifyIdentity()
        }
    }

    /**
     * tag, name and token are forwarded together. The token is not kept here, so a listener that
     * needs it later must hold its own reference.
     */
    override fun registerDevice(tag: String, name: String, token: String) {
        for (l in listeners) {
            l.registerDevice(tag, name, token)
        }
    }

    override fun openNotificationCenter() {
        for (l in listeners) {
            l.openNotificationCenter()
        }
    }

    override fun openCouponCenter() {
        for (l in listeners) {
            l.openCouponCenter()
        }
    }

    override fun openEmergencyContact() {
        for (l in listeners) {
            l.openEmergencyContact()
        }
    }

    override fun setZoneFilter(city: String, keyword: String) {
        for (l in listeners) {
            l.setZoneFilter(city, keyword)
        }
    }

    /**
     * zone, userId and category keep their order. This class holds no user, so userId is not
     * checked against anything before it is forwarded.
     */
    override fun sendZoneQuery(zone: String, userId: String, category: String) {
        for (l in listeners) {
            l.sendZoneQuery(zone, userId, category)
        }
    }

    /**
     * isDark comes first and size second; the InvoiceWidgetSize value is forwarded unchanged.
     */
    override fun setInvoiceWidgetSize(isDark: Boolean, size: InvoiceWidgetSize) {
        for (l in listeners) {
            l.setInvoiceWidgetSize(isDark, size)
        }
    }

    /**
     * showErrorDialog, showErrorMessage, showAlertMessage, showInfoMessage, showSnackbar and
     * showToast each forward one String under their own name. None of them falls back to another
     * when no listener overrides it.
     */
    override fun showErrorDialog(message: String) {
        for (l in listeners) {
            l.showErrorDialog(message)
        }
    }

    override fun showWelcomeScreen() {
        for (l in listeners) {
            l.showWelcomeScreen()
        }
    }

    override fun setPreferenceValue(key: String, value: String) {
        for (l in listeners) {
            l.setPreferenceValue(key, value)
        }
    }

    override fun openQuotaStatus() {
        for (l in listeners) {
            l.openQuotaStatus()
        }
    }

    override fun openCardList() {
        for (l in listeners) {
            l.openCardList()
        }
    }

    override fun setOptInFlag(key: String, enabled: Boolean) {
        for (l in listeners) {
            l.setOptInFlag(key, enabled)
        }
    }

    /**
     * Computed on each read rather than stored, so a change in the delegate's or the tracker's
     * answer shows up on the next read. This is the only place the constructor's delegate is used;
     * every action method ignores it and goes only to the listeners.
     */
    val distinctId: String
        /**
         * The getter's default JVM name, getDistinctId, would clash with the overridden
         * getDistinctId function below, so it is renamed. When a delegate is present, its answer
         * is used. Otherwise MixpanelTracker.getInstance() is asked, and its getDistinctId is used
         * if that instance exists; failing both, the result is an empty string. For example, with
         * no delegate and a tracker returning "abc", the result is "abc".
         */
        @JvmName("distinctIdValue") get() = delegate?.getDistinctId() ?: MixpanelTracker.getInstance()?.getDistinctId() ?: ""

    /**
     * The only override here that returns a value instead of forwarding. The listeners are never
     * asked, so the id comes only from the delegate-then-tracker chain in distinctId.
     */
    override fun getDistinctId(): String = distinctId

    override fun setAutoRenew(enabled: Boolean) {
        for (l in listeners) {
            l.setAutoRenew(enabled)
        }
    }

    override fun setSortOrder(key: String, order: String) {
        for (l in listeners) {
            l.setSortOrder(key, order)
        }
    }

    override fun setTimeZone(city: String, zone: String) {
        for (l in listeners) {
            l.setTimeZone(city, zone)
        }
    }

    override fun showRedeemResult(message: String) {
        for (l in listeners) {
            l.showRedeemResult(message)
        }
    }

    override fun setPhoneNumber(key: String, phone: String) {
        for (l in listeners) {
            l.setPhoneNumber(key, phone)
        }
    }

    /**
     * openCheckInPage and openCheckIn are separate forwards, and so are openHelpPage and
     * openHelpCenter below; each reaches only overrides of its own name.
     */
    override fun openCheckInPage() {
        for (l in listeners) {
            l.openCheckInPage()
        }
    }

    override fun openHelpPage() {
        for (l in listeners) {
            l.openHelpPage()
        }
    }

    /**
     * The title-taking openFaqPage is distinct from the no-argument openFaq at the top, so a
     * listener must override both to hear both.
     */
    override fun openFaqPage(title: String) {
        for (l in listeners) {
            l.openFaqPage(title)
        }
    }

    override fun openZoneList() {
        for (l in listeners) {
            l.openZoneList()
        }
    }

    override fun openYearEndPromo(url: String) {
        for (l in listeners) {
            l.openYearEndPromo(url)
        }
    }

    override fun removeRecentSearch(keyword: String) {
        for (l in listeners) {
            l.removeRecentSearch(keyword)
        }
    }

    override fun openWifiSettings() {
        for (l in listeners) {
            l.openWifiSettings()
        }
    }

    override fun clearSearchHistory() {
        for (l in listeners) {
            l.clearSearchHistory()
        }
    }

    override fun openSavingsGoal() {
        for (l in listeners) {
            l.openSavingsGoal()
        }
    }

    /**
     * month comes first and year second, both as Strings, and they are forwarded in that order.
     */
    override fun setYearFilter(month: String, year: String) {
        for (l in listeners) {
            l.setYearFilter(month, year)
        }
    }

    override fun openSecureLogin() {
        for (l in listeners) {
            l.openSecureLogin()
        }
    }

    /**
     * name, identifier and cardNumber reach every listener in the list; this class neither alters
     * nor keeps them.
     */
    override fun submitRegistration(name: String, identifier: String, cardNumber: String) {
        for (l in listeners) {
            l.submitRegistration(name, identifier, cardNumber)
        }
    }

    override fun openTransferHistory() {
        for (l in listeners) {
            l.openTransferHistory()
        }
    }

    override fun openCouponList() {
        for (l in listeners) {
            l.openCouponList()
        }
    }

    /**
     * This is the no-argument openQuestionnaire. The overload taking a questionnaireId further
     * down forwards separately, and neither calls the other.
     */
    override fun openQuestionnaire() {
        for (l in listeners) {
            l.openQuestionnaire()
        }
    }

    override fun openDocumentList() {
        for (l in listeners) {
            l.openDocumentList()
        }
    }

    override fun openProfilePage() {
        for (l in listeners) {
            l.openProfilePage()
        }
    }

    override fun openEmailVerify(email: String) {
        for (l in listeners) {
            l.openEmailVerify(email)
        }
    }

    /**
     * amount arrives as a String and is forwarded without parsing, so any format check happens
     * outside this class.
     */
    override fun submitDonation(orgName: String, amount: String, message: String) {
        for (l in listeners) {
            l.submitDonation(orgName, amount, message)
        }
    }

    override fun openPromoCenter() {
        for (l in listeners) {
            l.openPromoCenter()
        }
    }

    /**
     * category, action and label are three Strings, in that order. The event goes to every
     * listener, so with two tracking listeners registered, the same event is reported twice, once
     * by each.
     */
    override fun trackCustomEvent(category: String, action: String, label: String) {
        for (l in listeners) {
            l.trackCustomEvent(category, action, label)
        }
    }

    override fun openLinkedAccount(accountId: String) {
        for (l in listeners) {
            l.openLinkedAccount(accountId)
        }
    }

    override fun openTopUpPage(phoneNumber: String) {
        for (l in listeners) {
            l.openTopUpPage(phoneNumber)
        }
    }

    override fun openTicketPurchase() {
        for (l in listeners) {
            l.openTicketPurchase()
        }
    }

    override fun clearExpiredTokens() {
        for (l in listeners) {
            l.clearExpiredTokens()
        }
    }

    override fun openGuidePage() {
        for (l in listeners) {
            l.openGuidePage()
        }
    }

    override fun openVaccinePage() {
        for (l in listeners) {
            l.openVaccinePage()
        }
    }

    override fun openZoneLanding() {
        for (l in listeners) {
            l.openZoneLanding()
        }
    }

    override fun openMapView() {
        for (l in listeners) {
            l.openMapView()
        }
    }

    override fun clearQueuedEvents() {
        for (l in listeners) {
            l.clearQueuedEvents()
        }
    }

    override fun openTermsPage() {
        for (l in listeners) {
            l.openTermsPage()
        }
    }

    override fun openPushInbox() {
        for (l in listeners) {
            l.openPushInbox()
        }
    }

    /**
     * Every listener is asked in order. If one throws, the listeners after it are never told to
     * clear, so a failure can leave the session cleared in some listeners only.
     */
    override fun clearUserSession() {
        for (l in listeners) {
            l.clearUserSession()
        }
    }

    /**
     * username, password and pin are forwarded in that order to each listener; this class holds no
     * copy of them after the loop ends.
     */
    override fun saveCredentials(username: String, password: String, pin: String) {
        for (l in listeners) {
            l.saveCredentials(username, password, pin)
        }
    }

    /**
     * showCardStatementDetail, showStatementItem and selectStatementItem all take an id and a
     * StatementCreditCardTransactionItem. Every listener receives the same item object, and each
     * method reaches only overrides of its own name.
     */
    override fun showCardStatementDetail(cardId: String, transaction: StatementCreditCardTransactionItem) {
        for (l in listeners) {
            l.showCardStatementDetail(cardId, transaction)
        }
    }

    override fun clearErrorMessage(key: String) {
        for (l in listeners) {
            l.clearErrorMessage(key)
        }
    }

    /**
     * productCode is nullable and a null is forwarded as null, so every listener's override has to
     * accept it.
     */
    override fun openUpsellPage(productCode: String?) {
        for (l in listeners) {
            l.openUpsellPage(productCode)
        }
    }

    override fun openSyncStatus() {
        for (l in listeners) {
            l.openSyncStatus()
        }
    }

    override fun showStatementItem(accountId: String, item: StatementCreditCardTransactionItem) {
        for (l in listeners) {
            l.showStatementItem(accountId, item)
        }
    }

    override fun hideProgressBar() {
        for (l in listeners) {
            l.hideProgressBar()
        }
    }

    override fun openExpressCheckout() {
        for (l in listeners) {
            l.openExpressCheckout()
        }
    }

    override fun openExchangeRateScreen() {
        for (l in listeners) {
            l.openExchangeRateScreen()
        }
    }

    override fun openOptionsMenu() {
        for (l in listeners) {
            l.openOptionsMenu()
        }
    }

    /**
     * From here the methods use expression bodies. forEach returns Unit, so each still has the
     * Unit return type the interface expects, and dispatch works the same as in the block-bodied
     * methods.
     */
    override fun openBillPage() = listeners.forEach { it.openBillPage() }

    override fun openCardActivation() = listeners.forEach { it.openCardActivation() }

    /**
     * The id is forwarded without parsing, so a malformed id reaches every listener unchanged.
     */
    override fun openDeepLink(id: String) = listeners.forEach { it.openDeepLink(id) }

    override fun openProfileEdit(id: String) = listeners.forEach { it.openProfileEdit(id) }

    override fun setPreferredBranch(id: String, code: String) = listeners.forEach { it.setPreferredBranch(id, code) }

    /**
     * If several listeners each close or navigate in response, the effects add up, one per
     * listener. Nothing here stops after the first listener acts; the same holds for
     * closeAllDialogs and navigateBack below.
     */
    override fun closeScreen() = listeners.forEach { it.closeScreen() }

    override fun openExpenseReport(id: String) = listeners.forEach { it.openExpenseReport(id) }

    override fun openJobBoard() = listeners.forEach { it.openJobBoard() }

    override fun openVideoCall(id: String) = listeners.forEach { it.openVideoCall(id) }

    override fun openVoiceMenu() = listeners.forEach { it.openVoiceMenu() }

    override fun openTripPage() = listeners.forEach { it.openTripPage() }

    override fun openPdfViewer(id: String) = listeners.forEach { it.openPdfViewer(id) }

    override fun openKnowledgeBase(id: String) = listeners.forEach { it.openKnowledgeBase(id) }

    override fun setDarkMode(enabled: Boolean) = listeners.forEach { it.setDarkMode(enabled) }

    override fun clearFieldError(id: String) = listeners.forEach { it.clearFieldError(id) }

    override fun openGoalsPage() = listeners.forEach { it.openGoalsPage() }

    override fun openStatementDetail(id: String) = listeners.forEach { it.openStatementDetail(id) }

    override fun closeAllDialogs() = listeners.forEach { it.closeAllDialogs() }

    /**
     * setLanguagePreference, languageSetting and switchLanguage are distinct forwards; a language
     * change sent through one is not repeated through the others.
     */
    override fun setLanguagePreference(id1: String, id2: String) = listeners.forEach { it.setLanguagePreference(id1, id2) }

    /**
     * setSelectedOption(String, String, Int) has the same parameter types as
     * setTabSelection(String, String, Int) below, but it is a different method, so only the name
     * decides which override runs.
     */
    override fun setSelectedOption(id1: String, id2: String, id3: Int) = listeners.forEach { it.setSelectedOption(id1, id2, id3) }

    override fun navigateBack() = listeners.forEach { it.navigateBack() }

    override fun openMenu() = listeners.forEach { it.openMenu() }

    override fun openSignUpFlow() = listeners.forEach { it.openSignUpFlow() }

    override fun shareContent(id: String) = listeners.forEach { it.shareContent(id) }

    override fun openAddCard() = listeners.forEach { it.openAddCard() }

    override fun openTripSearch() = listeners.forEach { it.openTripSearch() }

    override fun openVoteDialog(id: String) = listeners.forEach { it.openVoteDialog(id) }

    /**
     * The no-argument openZoneMap. openZoneMap(zoneId) further down overloads it, and the argument
     * list at the call site picks which listener method runs.
     */
    override fun openZoneMap() = listeners.forEach { it.openZoneMap() }

    /**
     * id2 and id3 are both Ints and are forwarded by position, so an exchanged pair would compile
     * and reach all listeners exchanged.
     */
    override fun submitOfferClaim(id1: String, id2: Int, id3: Int, id4: String) = listeners.forEach { it.submitOfferClaim(id1, id2, id3, id4) }

    override fun showToast(id: String) = listeners.forEach { it.showToast(id) }

    override fun openQuickInfo() = listeners.forEach { it.openQuickInfo() }

    override fun openAnnouncement(id: String) = listeners.forEach { it.openAnnouncement(id) }

    /**
     * One of two setTabSelection overloads: (String, String, Int) here and (String, Int, Int)
     * further down. setTabSelection("a", "b", 2) binds here, while setTabSelection("a", 1, 2)
     * binds to the other. Each forwards to the listener overload with the same types.
     */
    override fun setTabSelection(id1: String, id2: String, id3: Int) = listeners.forEach { it.setTabSelection(id1, id2, id3) }

    /**
     * setTrackingConsent, setMarketingConsent and trackConsent are separate methods. This class
     * stores no consent state, so a listener learns of a consent change only through the method it
     * overrides.
     */
    override fun setTrackingConsent(enabled: Boolean) = listeners.forEach { it.setTrackingConsent(enabled) }

    override fun showHomePage() = listeners.forEach { it.showHomePage() }

    override fun openCardDetail(id: String) = listeners.forEach { it.openCardDetail(id) }

    override fun openGroupChat(id: String) = listeners.forEach { it.openGroupChat(id) }

    override fun openZoneHome() = listeners.forEach { it.openZoneHome() }

    override fun removeFavorite(id1: String, id2: String) = listeners.forEach { it.removeFavorite(id1, id2) }

    /**
     * setMessageHandler is overloaded: this one takes a MessageHandler, the other an
     * ActionCallback. The argument's static type picks the overload, and every listener receives a
     * reference to the same handler object.
     */
    override fun setMessageHandler(handler: MessageHandler) = listeners.forEach { it.setMessageHandler(handler) }

    override fun openUnitConverter() = listeners.forEach { it.openUnitConverter() }

    override fun openWelcomeTour() = listeners.forEach { it.openWelcomeTour() }

    override fun openPassbook() = listeners.forEach { it.openPassbook() }

    override fun openSupportChat() = listeners.forEach { it.openSupportChat() }

    override fun openTransferPage() = listeners.forEach { it.openTransferPage() }

    override fun openGiftCards() = listeners.forEach { it.openGiftCards() }

    override fun openKioskMode() = listeners.forEach { it.openKioskMode() }

    override fun openJourneyPlanner() = listeners.forEach { it.openJourneyPlanner() }

    override fun openYearEndReport() = listeners.forEach { it.openYearEndReport() }

    override fun openActivityLog() = listeners.forEach { it.openActivityLog() }

    override fun openExpiryNotice() = listeners.forEach { it.openExpiryNotice() }

    override fun openYellowPages() = listeners.forEach { it.openYellowPages() }

    /**
     * setEventListener is overloaded, with ActionCallback2 here and ActionCallback further down.
     * setInteractionListener below takes the same ActionCallback2 type but is a different method.
     */
    override fun setEventListener(listener: ActionCallback2) {
        for (l in listeners) {
            l.setEventListener(listener)
        }
    }

    override fun setInteractionListener(listener: ActionCallback2) {
        for (l in listeners) {
            l.setInteractionListener(listener)
        }
    }

    override fun setMerchantCode(code: String, name: String) {
        for (l in listeners) {
            l.setMerchantCode(code, name)
        }
    }

    override fun showCouponDetail(code: String) {
        for (l in listeners) {
            l.showCouponDetail(code)
        }
    }

    /**
     * amount is a String forwarded without parsing; code, amount and city keep their order.
     */
    override fun submitDepositRequest(code: String, amount: String, city: String) {
        for (l in listeners) {
            l.submitDepositRequest(code, amount, city)
        }
    }

    override fun submitQuantityRequest(code: String, level: String, description: String, order: Int) {
        for (l in listeners) {
            l.submitQuantityRequest(code, level, description, order)
        }
    }

    /**
     * submitZoneSelection and submitZoneEnrollment differ only by the trailing order Int. Three
     * Strings pick this method; adding an Int picks submitZoneEnrollment.
     */
    override fun submitZoneSelection(code: String, name: String, description: String) {
        for (l in listeners) {
            l.submitZoneSelection(code, name, description)
        }
    }

    override fun submitZoneEnrollment(code: String, name: String, description: String, order: Int) {
        for (ash in listeners) {
            ash.submitZoneEnrollment(code, name, description, order)
        }
    }

    override fun sendZoneNotice(level: String, msgType: Int, message: String) {
        for (l in listeners) {
            l.sendZoneNotice(level, msgType, message)
        }
    }

    /**
     * This registerPushHandler takes an ActionCallback2 and is one of two overloads; the other
     * takes an ActionCallback. Each listener receives a reference to the same callback object.
     */
    override fun registerPushHandler(msgType: String, callback: ActionCallback2, tag: String, token: String) {
        for (l in listeners) {
            l.registerPushHandler(msgType, callback, tag, token)
        }
    }

    /**
     * registerEventHandler has two overloads: this one with an ActionCallback2 and a
     * RedeemableOffer, the other with an ActionCallback and ActionParams. The argument types at
     * the call site decide which one forwards.
     */
    override fun registerEventHandler(eventType: String, callback: ActionCallback2, key: String, offer: RedeemableOffer) {
        for (l in listeners) {
            l.registerEventHandler(eventType, callback, key, offer)
        }
    }

    /**
     * eventType, payload and source reach every listener in that order; payload is not decoded or
     * checked here.
     */
    override fun onServerRequest(eventType: String, payload: String, source: String) {
        for (l in listeners) {
            l.onServerRequest(eventType, payload, source)
        }
    }

    override fun sendUsageEvent(eventName: String, value: Int, label: String) {
        for (l in listeners) {
            l.sendUsageEvent(eventName, value, label)
        }
    }

    /**
     * addProductWithNote, addProductDirect, updateProductQuantity, addProductWithQuantity,
     * addProductToCart and addToWishlist all pass a position with a shared Product reference. The
     * position is forwarded as given, with no range check against any list here.
     */
    override fun addProductWithNote(position: Int, product: Product, note: String) {
        listeners.forEach { it.addProductWithNote(position, product, note) }
    }

    override fun addProductDirect(position: Int, product: Product) {
        listeners.forEach { it.addProductDirect(position, product) }
    }

    override fun updateProductQuantity(position: Int, product: Product) {
        listeners.forEach { it.updateProductQuantity(position, product) }
    }

    /**
     * addProductWithQuantity is overloaded: (Int, Product, String) here and (String, String, Int)
     * further down. In this one, quantityText stays a String and is not parsed.
     */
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

    /**
     * The parameter named companyName holds an ExpiringTreePoints object, which is forwarded
     * unchanged. showPointsExpiringSoon and showExpiringPoints take the same type under different
     * names and forward separately.
     */
    override fun trackExpiringPoints(companyName: ExpiringTreePoints) {
        listeners.forEach { it.trackExpiringPoints(companyName) }
    }

    override fun trackCookie(arg: String) {
        listeners.forEach { it.trackCookie(arg) }
    }

    override fun trackChannel(channel: String) {
        listeners.forEach { it.trackChannel(channel) }
    }

    override fun trackEvent(eventName: String) {
        listeners.forEach { it.trackEvent(eventName) }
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

    /**
     * upperYear is a String and lowerYear is an Int, so, unlike the all-String methods here, a
     * swapped pair fails to compile.
     */
    override fun trackConsentYears(upperYear: String, lowerYear: Int) {
        listeners.forEach { it.trackConsentYears(upperYear, lowerYear) }
    }

    override fun trackVideoFile(fileName: String) {
        listeners.forEach { it.trackVideoFile(fileName) }
    }

    /**
     * eventData is one HashMap shared by every listener, so entries added by an early listener are
     * visible to later ones. A caller that changes the map after this returns also changes what
     * any listener holding the reference sees.
     */
    override fun logEvent(eventName: String, eventData: HashMap<String, String>) {
        listeners.forEach { it.logEvent(eventName, eventData) }
    }

    override fun onOtpVerify() {
        listeners.forEach { it.onOtpVerify() }
    }

    override fun onChatbotOpened() {
        listeners.forEach { it.onChatbotOpened() }
    }

    /**
     * The submit methods from here to submitApplication take four or five Strings named only
     * first, second and so on. Each forwards them strictly by position, so their meaning is fixed
     * by the callers and the listeners, not here.
     */
    override fun submitHealthInsurance(first: String, second: String, third: String, fourth: String) {
        for (listener in listeners) {
            listener.submitHealthInsurance(first, second, third, fourth)
        }
    }

    override fun submitCardRequest(first: String, second: String, third: String, fourth: String) {
        for (listener in listeners) {
            listener.submitCardRequest(first, second, third, fourth)
        }
    }

    override fun openItineraryView() {
        for (listener in listeners) {
            listener.openItineraryView()
        }
    }

    override fun submitAccountOpening(first: String, second: String, third: String, fourth: String, fifth: String) {
        for (listener in listeners) {
            listener.submitAccountOpening(first, second, third, fourth, fifth)
        }
    }

    override fun submitEnrollment(first: String, second: String, third: String, fourth: String) {
        for (listener in listeners) {
            listener.submitEnrollment(first, second, third, fourth)
        }
    }

    override fun submitWireTransfer(first: String, second: String, third: String, fourth: String) {
        for (listener in listeners) {
            listener.submitWireTransfer(first, second, third, fourth)
        }
    }

    override fun submitApplication(first: String, second: String, third: String, fourth: String) {
        for (listener in listeners) {
            listener.submitApplication(first, second, third, fourth)
        }
    }

    // The actions that no other copy forwarded, forwarded the same way

    override fun openAdBanner(bannerId: String) {
        // openAdBanner forwards a bannerId, as openBannerDetail and showPromoBanner do, but it is
        // its own interface method and reaches only overrides named openAdBanner.
        for (listener in listeners) {
            listener.openAdBanner(bannerId)
        }
    }

    /**
     * The second setTabSelection overload, (String, Int, Int). position and count are both Ints
     * and travel by position, so setTabSelection("t", 2, 5) reaches listeners as position 2 and
     * count 5.
     */
    override fun setTabSelection(tabId: String, position: Int, count: Int) {
        for (listener in listeners) {
            listener.setTabSelection(tabId, position, count)
        }
    }

    override fun openHomePage() {
        for (listener in listeners) {
            listener.openHomePage()
        }
    }

    override fun openLoginPage() {
        for (listener in listeners) {
            listener.openLoginPage()
        }
    }

    override fun openHotelDetail(hotelId: String) {
        for (listener in listeners) {
            listener.openHotelDetail(hotelId)
        }
    }

    override fun setRememberMe(userId: String, remember: Boolean) {
        for (listener in listeners) {
            listener.setRememberMe(userId, remember)
        }
    }

    /**
     * rating arrives as a String and is passed on unparsed, with category, message and rating kept
     * in that order.
     */
    override fun submitFeedback(category: String, message: String, rating: String) {
        for (listener in listeners) {
            listener.submitFeedback(category, message, rating)
        }
    }

    override fun openMapNavigation() {
        for (listener in listeners) {
            listener.openMapNavigation()
        }
    }

    override fun openQuickMenu() {
        for (listener in listeners) {
            listener.openQuickMenu()
        }
    }

    override fun openPointsPage() {
        for (listener in listeners) {
            listener.openPointsPage()
        }
    }

    override fun openPromoCode(code: String) {
        for (listener in listeners) {
            listener.openPromoCode(code)
        }
    }

    override fun openVideoPlayer(videoId: String) {
        for (listener in listeners) {
            listener.openVideoPlayer(videoId)
        }
    }

    override fun openUserGuide(guideName: String) {
        for (listener in listeners) {
            listener.openUserGuide(guideName)
        }
    }

    override fun openAccountSummary() {
        for (listener in listeners) {
            listener.openAccountSummary()
        }
    }

    /**
     * Here selection is non-null, unlike the nullable ProductSelection in
     * confirmProductRedemption, submitPurchaseRequest, submitOrder and submitBookingRequest. By
     * default, Kotlin's parameter check rejects a null passed from Java before any listener runs.
     */
    override fun selectProductOption(productId: String, productName: String, category: String, source: String, selection: ProductSelection) {
        for (listener in listeners) {
            listener.selectProductOption(productId, productName, category, source, selection)
        }
    }

    override fun openBalanceInquiry() {
        for (listener in listeners) {
            listener.openBalanceInquiry()
        }
    }

    override fun openRewardsPage() {
        for (listener in listeners) {
            listener.openRewardsPage()
        }
    }

    override fun openMileageRedeem() {
        for (listener in listeners) {
            listener.openMileageRedeem()
        }
    }

    override fun openUpcomingBills() {
        for (listener in listeners) {
            listener.openUpcomingBills()
        }
    }

    override fun openBillingCycle() {
        for (listener in listeners) {
            listener.openBillingCycle()
        }
    }

    override fun openMerchantOffer(merchantId: String) {
        for (listener in listeners) {
            listener.openMerchantOffer(merchantId)
        }
    }

    override fun openMerchantPage(merchantId: String, source: String) {
        for (listener in listeners) {
            listener.openMerchantPage(merchantId, source)
        }
    }

    override fun openQuizPage(quizId: String) {
        for (listener in listeners) {
            listener.openQuizPage(quizId)
        }
    }

    /**
     * The (String, String, Int) overload: productId, attributes and a numeric quantity.
     * addProductWithQuantity("p", "a", 2) binds here; a call starting with an Int position and a
     * Product binds to the other overload.
     */
    override fun addProductWithQuantity(productId: String, attributes: String, quantity: Int) {
        for (listener in listeners) {
            listener.addProductWithQuantity(productId, attributes, quantity)
        }
    }

    override fun openOcrResult(imageUrl: String) {
        for (listener in listeners) {
            listener.openOcrResult(imageUrl)
        }
    }

    override fun openBranchLocator(city: String) {
        for (listener in listeners) {
            listener.openBranchLocator(city)
        }
    }

    override fun openWebChat(sessionId: String) {
        for (listener in listeners) {
            listener.openWebChat(sessionId)
        }
    }

    override fun setBiometricEnabled(enabled: Boolean) {
        for (listener in listeners) {
            listener.setBiometricEnabled(enabled)
        }
    }

    override fun openWebBrowser(url: String) {
        for (listener in listeners) {
            listener.openWebBrowser(url)
        }
    }

    /**
     * Seven arguments, six of them Strings. price and points arrive as text and are not parsed
     * here, and selection must not be null.
     */
    override fun submitProductSelection(productId: String, productName: String, category: String, price: String, points: String, source: String, selection: ProductSelection) {
        for (listener in listeners) {
            listener.submitProductSelection(productId, productName, category, price, points, source, selection)
        }
    }

    override fun openWalletPage() {
        for (listener in listeners) {
            listener.openWalletPage()
        }
    }

    /**
     * selectProduct, viewProduct, redeemProduct, clickProduct, favoriteProduct and showProduct all
     * pair a position with a Product; each forwards under its own name only.
     */
    override fun selectProduct(position: Int, product: Product, source: String) {
        for (listener in listeners) {
            listener.selectProduct(position, product, source)
        }
    }

    /**
     * The flag name and its value travel together. This class keeps no feature table, so it cannot
     * answer whether a flag is on.
     */
    override fun setFeatureEnabled(flag: String, enabled: Boolean) {
        for (listener in listeners) {
            listener.setFeatureEnabled(flag, enabled)
        }
    }

    override fun openMyCoupons() {
        for (listener in listeners) {
            listener.openMyCoupons()
        }
    }

    override fun openWebLoginTab(tab: String) {
        for (listener in listeners) {
            listener.openWebLoginTab(tab)
        }
    }

    override fun openWarrantyInfo(productId: String) {
        for (listener in listeners) {
            listener.openWarrantyInfo(productId)
        }
    }

    override fun openCurrencyConverter() {
        for (listener in listeners) {
            listener.openCurrencyConverter()
        }
    }

    override fun openImageViewer(imageUrl: String) {
        for (listener in listeners) {
            listener.openImageViewer(imageUrl)
        }
    }

    /**
     * updateEmailAddress and updateEmail both take two Strings but are separate forwards, so a
     * listener receives an email change only through the one it overrides.
     */
    override fun updateEmailAddress(accountId: String, email: String) {
        for (listener in listeners) {
            listener.updateEmailAddress(accountId, email)
        }
    }

    override fun openTicketOrder() {
        for (listener in listeners) {
            listener.openTicketOrder()
        }
    }

    override fun openMyLoanDetail(contractId: String) {
        for (listener in listeners) {
            listener.openMyLoanDetail(contractId)
        }
    }

    override fun openSplashScreen() {
        for (listener in listeners) {
            listener.openSplashScreen()
        }
    }

    override fun clearWalletCache() {
        for (listener in listeners) {
            listener.clearWalletCache()
        }
    }

    override fun openSurveyForm(title: String, surveyCode: String, surveyId: String) {
        for (listener in listeners) {
            listener.openSurveyForm(title, surveyCode, surveyId)
        }
    }

    override fun openCardApply() {
        for (listener in listeners) {
            listener.openCardApply()
        }
    }

    override fun openMessageInbox() {
        for (listener in listeners) {
            listener.openMessageInbox()
        }
    }

    override fun openSecurityPage() {
        for (listener in listeners) {
            listener.openSecurityPage()
        }
    }

    override fun openTicketWallet() {
        for (listener in listeners) {
            listener.openTicketWallet()
        }
    }

    override fun confirmProductSelection(productId: String, productName: String, category: String, price: String, source: String, selection: ProductSelection) {
        for (listener in listeners) {
            listener.confirmProductSelection(productId, productName, category, price, source, selection)
        }
    }

    override fun showErrorMessage(message: String) {
        for (listener in listeners) {
            listener.showErrorMessage(message)
        }
    }

    override fun openWarningBanner() {
        for (listener in listeners) {
            listener.openWarningBanner()
        }
    }

    /**
     * quantity, price and points are three Ints in a row here, unlike submitProductSelection,
     * where price and points are Strings. A call with (..., 2, 300, 50, ...) reaches listeners as
     * quantity 2, price 300, points 50.
     */
    override fun updateProductSelection(productId: String, productName: String, category: String, quantity: Int, price: Int, points: Int, source: String, selection: ProductSelection) {
        for (listener in listeners) {
            listener.updateProductSelection(productId, productName, category, quantity, price, points, source, selection)
        }
    }

    override fun openInboxLegacy() {
        for (listener in listeners) {
            listener.openInboxLegacy()
        }
    }

    override fun openMaintenanceNotice() {
        for (listener in listeners) {
            listener.openMaintenanceNotice()
        }
    }

    override fun updateUserProfile(userId: String, data: String) {
        for (listener in listeners) {
            listener.updateUserProfile(userId, data)
        }
    }

    /**
     * Each listener in turn receives the same mutable HashMap instance, so a listener that needs a
     * fixed snapshot has to copy it itself.
     */
    override fun sendAnalyticsParams(code: String, params: HashMap<String, String>) {
        for (listener in listeners) {
            listener.sendAnalyticsParams(code, params)
        }
    }

    override fun openInvestmentPage() {
        for (listener in listeners) {
            listener.openInvestmentPage()
        }
    }

    override fun updateUserField(accountId: String, value: String) {
        for (listener in listeners) {
            listener.updateUserField(accountId, value)
        }
    }

    override fun openLoanCalculator() {
        for (listener in listeners) {
            listener.openLoanCalculator()
        }
    }

    override fun openCompareCards() {
        for (listener in listeners) {
            listener.openCompareCards()
        }
    }

    override fun showProduct(position: Int, product: Product) {
        for (listener in listeners) {
            listener.showProduct(position, product)
        }
    }

    override fun showSnackbar(message: String) {
        for (listener in listeners) {
            listener.showSnackbar(message)
        }
    }

    override fun openTaxSummary() {
        for (listener in listeners) {
            listener.openTaxSummary()
        }
    }

    override fun updateEmail(marketingId: String, emailAddress: String) {
        for (listener in listeners) {
            listener.updateEmail(marketingId, emailAddress)
        }
    }

    /**
     * Four Strings in the order eventItemId, areaCode, rowId, message. Exchanging any two at a
     * call site would compile and reach every listener that way.
     */
    override fun saveUserAddress(eventItemId: String, areaCode: String, rowId: String, message: String) {
        for (listener in listeners) {
            listener.saveUserAddress(eventItemId, areaCode, rowId, message)
        }
    }

    override fun showAlertMessage(message: String) {
        for (listener in listeners) {
            listener.showAlertMessage(message)
        }
    }

    override fun showInfoMessage(message: String) {
        for (listener in listeners) {
            listener.showInfoMessage(message)
        }
    }

    override fun openLoyaltyCard() {
        for (listener in listeners) {
            listener.openLoyaltyCard()
        }
    }

    override fun openOfferList() {
        for (listener in listeners) {
            listener.openOfferList()
        }
    }

    override fun updateProfile(key: String, value: String) {
        for (listener in listeners) {
            listener.updateProfile(key, value)
        }
    }

    override fun logScreenName(screenName: String) {
        for (listener in listeners) {
            listener.logScreenName(screenName)
        }
    }

    /**
     * Each listener receives the same Context object, and a listener that keeps it holds it beyond
     * this call. initializeSdk further down is a separate forward with the same argument type.
     */
    override fun initialize(context: Context) {
        for (listener in listeners) {
            listener.initialize(context)
        }
    }

    override fun openNoticeBoard() {
        for (listener in listeners) {
            listener.openNoticeBoard()
        }
    }

    override fun openRewardHistory() {
        for (listener in listeners) {
            listener.openRewardHistory()
        }
    }

    override fun openIdCardList() {
        for (listener in listeners) {
            listener.openIdCardList()
        }
    }

    override fun openWaterDiscount() {
        for (listener in listeners) {
            listener.openWaterDiscount()
        }
    }

    override fun showAccountNotice(accountId: String) {
        for (listener in listeners) {
            listener.showAccountNotice(accountId)
        }
    }

    override fun openWeatherPage() {
        for (listener in listeners) {
            listener.openWeatherPage()
        }
    }

    override fun openWalletTopUp() {
        for (listener in listeners) {
            listener.openWalletTopUp()
        }
    }

    override fun openWelcomeOffer() {
        for (listener in listeners) {
            listener.openWelcomeOffer()
        }
    }

    override fun openServiceBrowser(serviceId: String, messageId: String, serviceSource: String) {
        for (listener in listeners) {
            listener.openServiceBrowser(serviceId, messageId, serviceSource)
        }
    }

    override fun openUrlInBrowser(url: String) {
        for (listener in listeners) {
            listener.openUrlInBrowser(url)
        }
    }

    /**
     * setUserId takes a plain id, while setUser and setCurrentUser take a User. The three are
     * separate forwards, and none is derived from another here.
     */
    override fun setUserId(userId: String) {
        for (listener in listeners) {
            listener.setUserId(userId)
        }
    }

    override fun showUserProfile(userData: String) {
        for (listener in listeners) {
            listener.showUserProfile(userData)
        }
    }

    override fun openLockPay() {
        for (listener in listeners) {
            listener.openLockPay()
        }
    }

    override fun openAvatarPicker() {
        for (listener in listeners) {
            listener.openAvatarPicker()
        }
    }

    /**
     * openTermUpdate is distinct from openTermsUpdate and openTermsConditions; each reaches only
     * overrides of its own name.
     */
    override fun openTermUpdate() {
        for (listener in listeners) {
            listener.openTermUpdate()
        }
    }

    override fun setLocationTracking(enabled: Boolean) {
        for (listener in listeners) {
            listener.setLocationTracking(enabled)
        }
    }

    override fun openImagePicker() {
        for (listener in listeners) {
            listener.openImagePicker()
        }
    }

    override fun openLanguageSettings() {
        for (listener in listeners) {
            listener.openLanguageSettings()
        }
    }

    override fun openLifeEvent() {
        for (listener in listeners) {
            listener.openLifeEvent()
        }
    }

    override fun openLuckyDraw() {
        for (listener in listeners) {
            listener.openLuckyDraw()
        }
    }

    override fun openMyInsurance() {
        for (listener in listeners) {
            listener.openMyInsurance()
        }
    }

    override fun openNearbyStores() {
        for (listener in listeners) {
            listener.openNearbyStores()
        }
    }

    override fun setTodayPointClicked(clicked: Boolean) {
        for (listener in listeners) {
            listener.setTodayPointClicked(clicked)
        }
    }

    override fun openNewCardActivation() {
        for (listener in listeners) {
            listener.openNewCardActivation()
        }
    }

    override fun openPromoPage(pageKey: String) {
        for (listener in listeners) {
            listener.openPromoPage(pageKey)
        }
    }

    override fun viewProduct(position: Int, product: Product, source: String) {
        for (listener in listeners) {
            listener.viewProduct(position, product, source)
        }
    }

    override fun showOtpHint(activationCode: String) {
        for (listener in listeners) {
            listener.showOtpHint(activationCode)
        }
    }

    override fun openTourGuide() {
        for (listener in listeners) {
            listener.openTourGuide()
        }
    }

    override fun openStarMall() {
        for (listener in listeners) {
            listener.openStarMall()
        }
    }

    override fun openShortcutSetting() {
        for (listener in listeners) {
            listener.openShortcutSetting()
        }
    }

    override fun openQRCodeReader() {
        for (listener in listeners) {
            listener.openQRCodeReader()
        }
    }

    override fun openPopularCategories() {
        for (listener in listeners) {
            listener.openPopularCategories()
        }
    }

    /**
     * Forwards only under setLoginType; setMultiLoginType and notifyLoginType carrying the same
     * MultiLoginType value are not called from here.
     */
    override fun setLoginType(type: MultiLoginType) {
        for (listener in listeners) {
            listener.setLoginType(type)
        }
    }

    override fun submitVoteForm(title: String, question: String, success: String, failed: String) {
        for (listener in listeners) {
            listener.submitVoteForm(title, question, success, failed)
        }
    }

    override fun languageSetting(lang: String) {
        for (listener in listeners) {
            listener.languageSetting(lang)
        }
    }

    override fun openVideo(path: String) {
        for (listener in listeners) {
            listener.openVideo(path)
        }
    }

    override fun openQuickTransfer() {
        for (listener in listeners) {
            listener.openQuickTransfer()
        }
    }

    override fun openQuotaManagement() {
        for (listener in listeners) {
            listener.openQuotaManagement()
        }
    }

    override fun openReportCenter() {
        for (listener in listeners) {
            listener.openReportCenter()
        }
    }

    /**
     * openRedeemHistory and openRedemptionHistory are separate methods with no arguments, so a
     * listener overriding only one misses calls made through the other.
     */
    override fun openRedeemHistory() {
        for (listener in listeners) {
            listener.openRedeemHistory()
        }
    }

    override fun openRealTimeMap() {
        for (listener in listeners) {
            listener.openRealTimeMap()
        }
    }

    override fun openPointsByType(type: PointType) {
        for (listener in listeners) {
            listener.openPointsByType(type)
        }
    }

    override fun selectPushSound(soundName: String) {
        for (listener in listeners) {
            listener.selectPushSound(soundName)
        }
    }

    override fun openReceiptScanner() {
        for (listener in listeners) {
            listener.openReceiptScanner()
        }
    }

    override fun showCustomizeMessage(message: String) {
        for (listener in listeners) {
            listener.showCustomizeMessage(message)
        }
    }

    override fun openUserLegacy() {
        for (listener in listeners) {
            listener.openUserLegacy()
        }
    }

    override fun redeemProduct(position: Int, product: Product, source: String) {
        for (listener in listeners) {
            listener.redeemProduct(position, product, source)
        }
    }

    override fun updateSetting(key: String, enabled: Boolean, source: String, label: String) {
        for (listener in listeners) {
            listener.updateSetting(key, enabled, source, label)
        }
    }

    override fun openSwapCenter() {
        for (listener in listeners) {
            listener.openSwapCenter()
        }
    }

    override fun openSubscriptionManager() {
        for (listener in listeners) {
            listener.openSubscriptionManager()
        }
    }

    override fun openSalaryAccountApply() {
        for (listener in listeners) {
            listener.openSalaryAccountApply()
        }
    }

    override fun openShareInviteLink() {
        for (listener in listeners) {
            listener.openShareInviteLink()
        }
    }

    override fun showTripProductFavoriteResult(value: String) {
        for (listener in listeners) {
            listener.showTripProductFavoriteResult(value)
        }
    }

    override fun openSignIn(userId: String, source: String, language: String) {
        for (listener in listeners) {
            listener.openSignIn(userId, source, language)
        }
    }

    override fun openTripProgress() {
        for (listener in listeners) {
            listener.openTripProgress()
        }
    }

    /**
     * amount and years are Strings forwarded unparsed. The five values reach each listener in the
     * order loanType, amount, years, phoneNo, email.
     */
    override fun submitLoanApplication(loanType: String, amount: String, years: String, phoneNo: String, email: String) {
        for (listener in listeners) {
            listener.submitLoanApplication(loanType, amount, years, phoneNo, email)
        }
    }

    override fun openTransferFees() {
        for (listener in listeners) {
            listener.openTransferFees()
        }
    }

    override fun openTermsConditions() {
        for (listener in listeners) {
            listener.openTermsConditions()
        }
    }

    override fun setUser(user: User) {
        for (listener in listeners) {
            listener.setUser(user)
        }
    }

    override fun openBalanceDetail() {
        for (listener in listeners) {
            listener.openBalanceDetail()
        }
    }

    override fun openPointsExpiryList() {
        for (listener in listeners) {
            listener.openPointsExpiryList()
        }
    }

    /**
     * quantity and amount are Strings here, so no numeric check or conversion happens in this
     * class.
     */
    override fun trackCheckout(orderId: String, productId: String, quantity: String, amount: String, status: String) {
        for (listener in listeners) {
            listener.trackCheckout(orderId, productId, quantity, amount, status)
        }
    }

    override fun openApplyEntry() {
        for (listener in listeners) {
            listener.openApplyEntry()
        }
    }

    override fun sendTransferRequest(senderMemberId: String, senderCountryCode: String, body: String) {
        for (listener in listeners) {
            listener.sendTransferRequest(senderMemberId, senderCountryCode, body)
        }
    }

    override fun openOnlineBanking() {
        for (listener in listeners) {
            listener.openOnlineBanking()
        }
    }

    override fun openStamp(groupId: String, groupName: String, messageId: String) {
        for (listener in listeners) {
            listener.openStamp(groupId, groupName, messageId)
        }
    }

    override fun openProductPage(productId: String, category: String, source: String) {
        for (listener in listeners) {
            listener.openProductPage(productId, category, source)
        }
    }

    override fun openZoneSearch(zoneId: String) {
        for (listener in listeners) {
            listener.openZoneSearch(zoneId)
        }
    }

    override fun openExchangeHub() {
        for (listener in listeners) {
            listener.openExchangeHub()
        }
    }

    override fun openSettingHub() {
        for (listener in listeners) {
            listener.openSettingHub()
        }
    }

    override fun openPlanToExpiry() {
        for (listener in listeners) {
            listener.openPlanToExpiry()
        }
    }

    /**
     * openQuestionnaire is overloaded. This version takes a questionnaireId, and the no-argument
     * version forwards separately, so a listener overriding only one is not called through the
     * other.
     */
    override fun openQuestionnaire(questionnaireId: String) {
        for (listener in listeners) {
            listener.openQuestionnaire(questionnaireId)
        }
    }

    override fun showProgressBar() {
        for (listener in listeners) {
            listener.showProgressBar()
        }
    }

    override fun setMarketingConsent(enabled: Boolean) {
        for (listener in listeners) {
            listener.setMarketingConsent(enabled)
        }
    }

    /**
     * Every listener is told in list order, and a listener that throws stops the rest. This class
     * keeps no session data, so there is nothing of its own to reset on logout.
     */
    override fun logout() {
        for (listener in listeners) {
            listener.logout()
        }
    }

    override fun openProductList(listId: String) {
        for (listener in listeners) {
            listener.openProductList(listId)
        }
    }

    override fun openAnnouncementDetail(announcementId: String) {
        for (listener in listeners) {
            listener.openAnnouncementDetail(announcementId)
        }
    }

    override fun refreshSession() {
        for (listener in listeners) {
            listener.refreshSession()
        }
    }

    override fun showUpdateNotes() {
        for (listener in listeners) {
            listener.showUpdateNotes()
        }
    }

    override fun setAutoLogin(enabled: Boolean) {
        for (listener in listeners) {
            listener.setAutoLogin(enabled)
        }
    }

    override fun trackFormSubmit(formId: String, step: String, result: String, message: String) {
        for (listener in listeners) {
            listener.trackFormSubmit(formId, step, result, message)
        }
    }

    /**
     * The ActionCallback overload of setEventListener; the ActionCallback2 overload appears
     * earlier. The argument's declared type picks between them.
     */
    override fun setEventListener(callback: ActionCallback) {
        for (listener in listeners) {
            listener.setEventListener(callback)
        }
    }

    override fun trackShare(channel: String, contentId: String, contentType: String) {
        for (listener in listeners) {
            listener.trackShare(channel, contentId, contentType)
        }
    }

    override fun openHistoryList() {
        for (listener in listeners) {
            listener.openHistoryList()
        }
    }

    override fun selectStatementItem(id: String, item: StatementCreditCardTransactionItem) {
        for (listener in listeners) {
            listener.selectStatementItem(id, item)
        }
    }

    override fun refreshUserProfile() {
        for (listener in listeners) {
            listener.refreshUserProfile()
        }
    }

    override fun openCampaign(campaignId: String, title: String, url: String) {
        for (listener in listeners) {
            listener.openCampaign(campaignId, title, url)
        }
    }

    override fun openProductExchange(productId: String) {
        for (listener in listeners) {
            listener.openProductExchange(productId)
        }
    }

    override fun openCarousel(containerId: String) {
        for (listener in listeners) {
            listener.openCarousel(containerId)
        }
    }

    override fun sendEmailTo(contact: String) {
        for (listener in listeners) {
            listener.sendEmailTo(contact)
        }
    }

    override fun openHistory() {
        for (listener in listeners) {
            listener.openHistory()
        }
    }

    /**
     * The four-argument openOrderDetail overload. The one-argument version earlier takes only
     * orderId, and each forwards to the listener method with matching parameters.
     */
    override fun openOrderDetail(orderId: String, status: String, source: String, url: String) {
        for (listener in listeners) {
            listener.openOrderDetail(orderId, status, source, url)
        }
    }

    override fun openCostDetailView(costId: String) {
        for (listener in listeners) {
            listener.openCostDetailView(costId)
        }
    }

    override fun saveScreenshot(reportCode: String) {
        for (listener in listeners) {
            listener.saveScreenshot(reportCode)
        }
    }

    override fun setQuickLoginEnabled(enabled: Boolean) {
        for (listener in listeners) {
            listener.setQuickLoginEnabled(enabled)
        }
    }

    override fun openTripHistoryItem(history: TripProductHistory) {
        for (listener in listeners) {
            listener.openTripHistoryItem(history)
        }
    }

    /**
     * flush is forwarded like any other call. This class buffers nothing itself, so flushing here
     * only asks each listener to flush its own data.
     */
    override fun flush() {
        for (listener in listeners) {
            listener.flush()
        }
    }

    /**
     * The ActionCallback and ActionParams overload of registerEventHandler; initialStatus is
     * passed unchanged as the third argument.
     */
    override fun registerEventHandler(eventName: String, callback: ActionCallback, initialStatus: String, params: ActionParams) {
        for (listener in listeners) {
            listener.registerEventHandler(eventName, callback, initialStatus, params)
        }
    }

    override fun openCardShop() {
        for (listener in listeners) {
            listener.openCardShop()
        }
    }

    override fun sendDeviceInfo(deviceInfo: String) {
        for (listener in listeners) {
            listener.sendDeviceInfo(deviceInfo)
        }
    }

    /**
     * closeToHome, closeToList, closeToExchangeList and closeApp are independent forwards with no
     * arguments; none of them triggers another in this class.
     */
    override fun closeToHome() {
        for (listener in listeners) {
            listener.closeToHome()
        }
    }

    override fun setShowBalance(visible: Boolean) {
        for (listener in listeners) {
            listener.setShowBalance(visible)
        }
    }

    override fun clickProduct(position: Int, product: Product) {
        for (listener in listeners) {
            listener.clickProduct(position, product)
        }
    }

    override fun closeToList() {
        for (listener in listeners) {
            listener.closeToList()
        }
    }

    override fun setActionContext(contextTag: String) {
        for (listener in listeners) {
            listener.setActionContext(contextTag)
        }
    }

    override fun openCheckoutForm(checkoutKey: String, formKey: String) {
        for (listener in listeners) {
            listener.openCheckoutForm(checkoutKey, formKey)
        }
    }

    override fun closeToExchangeList() {
        for (listener in listeners) {
            listener.closeToExchangeList()
        }
    }

    override fun closeApp() {
        for (listener in listeners) {
            listener.closeApp()
        }
    }

    override fun openLocationMapPage() {
        for (listener in listeners) {
            listener.openLocationMapPage()
        }
    }

    override fun openUserSelection() {
        for (listener in listeners) {
            listener.openUserSelection()
        }
    }

    /**
     * email, sms and push are three Booleans forwarded by position, so (true, false, true) reaches
     * listeners as email on, sms off, push on.
     */
    override fun setNotificationChannels(email: Boolean, sms: Boolean, push: Boolean) {
        for (listener in listeners) {
            listener.setNotificationChannels(email, sms, push)
        }
    }

    override fun trackLoginResult(method: String, result: String, errorCode: String, message: String) {
        for (listener in listeners) {
            listener.trackLoginResult(method, result, errorCode, message)
        }
    }

    /**
     * The registerPushHandler overload with an ActionCallback; initialStatus and handlerId follow
     * it as Strings and keep their order.
     */
    override fun registerPushHandler(intentName: String, callback: ActionCallback, initialStatus: String, handlerId: String) {
        for (listener in listeners) {
            listener.registerPushHandler(intentName, callback, initialStatus, handlerId)
        }
    }

    override fun openUserTransfer() {
        for (listener in listeners) {
            listener.openUserTransfer()
        }
    }

    /**
     * Each listener receives the token string, but it is not kept here, so a listener added
     * afterwards cannot get it from this class.
     */
    override fun updateFirebaseToken(tokenCode: String) {
        for (listener in listeners) {
            listener.updateFirebaseToken(tokenCode)
        }
    }

    override fun openLegacyWallet() {
        for (listener in listeners) {
            listener.openLegacyWallet()
        }
    }

    override fun updateCurrencyList() {
        for (listener in listeners) {
            listener.updateCurrencyList()
        }
    }

    override fun submitExchange() {
        for (listener in listeners) {
            listener.submitExchange()
        }
    }

    /**
     * The ActionCallback overload of setMessageHandler; the MessageHandler overload appears
     * earlier, and neither calls the other.
     */
    override fun setMessageHandler(callback: ActionCallback) {
        for (listener in listeners) {
            listener.setMessageHandler(callback)
        }
    }

    override fun openAboutUs() {
        for (listener in listeners) {
            listener.openAboutUs()
        }
    }

    override fun trackPurchaseResult(orderId: String, productId: String, result: String, message: String) {
        for (listener in listeners) {
            listener.trackPurchaseResult(orderId, productId, result, message)
        }
    }

    override fun openDisclaimer() {
        for (listener in listeners) {
            listener.openDisclaimer()
        }
    }

    override fun openProductDetail(source: String, product: Product) {
        for (listener in listeners) {
            listener.openProductDetail(source, product)
        }
    }

    override fun openAlerts() {
        for (listener in listeners) {
            listener.openAlerts()
        }
    }

    override fun openPaymentResult(orderId: String, amount: String, status: String, message: String) {
        for (listener in listeners) {
            listener.openPaymentResult(orderId, amount, status, message)
        }
    }

    override fun openZoneEntry(zoneId: String) {
        for (listener in listeners) {
            listener.openZoneEntry(zoneId)
        }
    }

    override fun openAlbum() {
        for (listener in listeners) {
            listener.openAlbum()
        }
    }

    override fun openAddressBook() {
        for (listener in listeners) {
            listener.openAddressBook()
        }
    }

    override fun openVoucher(voucherId: String) {
        for (listener in listeners) {
            listener.openVoucher(voucherId)
        }
    }

    override fun setWidgetEnabled(enabled: Boolean) {
        for (listener in listeners) {
            listener.setWidgetEnabled(enabled)
        }
    }

    override fun sendLogMessage(messageCode: String) {
        for (listener in listeners) {
            listener.sendLogMessage(messageCode)
        }
    }

    override fun openBalance() {
        for (listener in listeners) {
            listener.openBalance()
        }
    }

    override fun openBookmarks() {
        for (listener in listeners) {
            listener.openBookmarks()
        }
    }

    /**
     * Overloads the no-argument openZoneMap above; passing a zoneId selects this forward and the
     * matching listener method.
     */
    override fun openZoneMap(zoneId: String) {
        for (listener in listeners) {
            listener.openZoneMap(zoneId)
        }
    }

    override fun openBudget() {
        for (listener in listeners) {
            listener.openBudget()
        }
    }

    override fun openBiometric() {
        for (listener in listeners) {
            listener.openBiometric()
        }
    }

    override fun openBanners() {
        for (listener in listeners) {
            listener.openBanners()
        }
    }

    override fun openZoneDetail(zoneId: String) {
        for (listener in listeners) {
            listener.openZoneDetail(zoneId)
        }
    }

    override fun openBanking() {
        for (listener in listeners) {
            listener.openBanking()
        }
    }

    override fun trackRegistration(method: String, step: String, result: String, source: String, message: String) {
        for (listener in listeners) {
            listener.trackRegistration(method, step, result, source, message)
        }
    }

    override fun openBranch() {
        for (listener in listeners) {
            listener.openBranch()
        }
    }

    override fun clearBookmarks() {
        for (listener in listeners) {
            listener.clearBookmarks()
        }
    }

    override fun sendAutoMessage(itemCode: String, complaintId: String) {
        for (listener in listeners) {
            listener.sendAutoMessage(itemCode, complaintId)
        }
    }

    override fun deleteUserAvatar(userId: String) {
        for (listener in listeners) {
            listener.deleteUserAvatar(userId)
        }
    }

    /**
     * openCalendar and the earlier openCalendarView are different forwards with no arguments; a
     * listener must override each one it handles.
     */
    override fun openCalendar() {
        for (listener in listeners) {
            listener.openCalendar()
        }
    }

    /**
     * Every listener is handed the callback, but this class keeps no reference to it.
     */
    override fun registerCallback(callback: ActionCallback) {
        for (listener in listeners) {
            listener.registerCallback(callback)
        }
    }

    override fun updateOldMessage(message: String) {
        for (listener in listeners) {
            listener.updateOldMessage(message)
        }
    }

    override fun openCalculator() {
        for (listener in listeners) {
            listener.openCalculator()
        }
    }

    /**
     * configJson is forwarded as a raw String. No JSON parsing or error handling happens here, so
     * malformed input reaches each listener as it is.
     */
    override fun parseUserConfig(configJson: String) {
        for (listener in listeners) {
            listener.parseUserConfig(configJson)
        }
    }

    override fun openCashWithdrawal() {
        for (listener in listeners) {
            listener.openCashWithdrawal()
        }
    }

    override fun setFormData(zoneId: String, body: String) {
        for (listener in listeners) {
            listener.setFormData(zoneId, body)
        }
    }

    /**
     * events is a single JSONArray passed to each listener. Because it is mutable, a listener that
     * modifies it changes the batch the later listeners receive.
     */
    override fun sendBatchEvents(events: JSONArray) {
        for (listener in listeners) {
            listener.sendBatchEvents(events)
        }
    }

    override fun setVibrationEnabled(enabled: Boolean) {
        for (listener in listeners) {
            listener.setVibrationEnabled(enabled)
        }
    }

    override fun openCards() {
        for (listener in listeners) {
            listener.openCards()
        }
    }

    override fun openChat() {
        for (listener in listeners) {
            listener.openChat()
        }
    }

    override fun clearCartItems() {
        for (listener in listeners) {
            listener.clearCartItems()
        }
    }

    override fun updateUserNotice(message: String) {
        for (listener in listeners) {
            listener.updateUserNotice(message)
        }
    }

    override fun openCreditCard() {
        for (listener in listeners) {
            listener.openCreditCard()
        }
    }

    override fun openCurrency() {
        for (listener in listeners) {
            listener.openCurrency()
        }
    }

    override fun setFirstLaunch(firstLaunch: Boolean) {
        for (listener in listeners) {
            listener.setFirstLaunch(firstLaunch)
        }
    }

    override fun updateUserMessages(label: String) {
        for (listener in listeners) {
            listener.updateUserMessages(label)
        }
    }

    override fun openCheckIn() {
        for (listener in listeners) {
            listener.openCheckIn()
        }
    }

    override fun selectPointType(type: PointType) {
        for (listener in listeners) {
            listener.selectPointType(type)
        }
    }

    override fun openCouponSending() {
        for (listener in listeners) {
            listener.openCouponSending()
        }
    }

    /**
     * setLoggedIn only forwards the flag. Nothing in this class reads it, so it has no effect on
     * how later calls are dispatched.
     */
    override fun setLoggedIn(loggedIn: Boolean) {
        for (listener in listeners) {
            listener.setLoggedIn(loggedIn)
        }
    }

    override fun updateUserActivity(label: String) {
        for (listener in listeners) {
            listener.updateUserActivity(label)
        }
    }

    /**
     * row and column are Ints forwarded in that order, between gridId and itemId. A call ("g", 1,
     * 3, "x") reaches listeners as row 1, column 3.
     */
    override fun trackGridItemClick(gridId: String, row: Int, column: Int, itemId: String) {
        for (listener in listeners) {
            listener.trackGridItemClick(gridId, row, column, itemId)
        }
    }

    override fun openDataSetting() {
        for (listener in listeners) {
            listener.openDataSetting()
        }
    }

    override fun clearDownloads() {
        for (listener in listeners) {
            listener.clearDownloads()
        }
    }

    /**
     * setNotificationEnabled is distinct from setNotificationState and setNotificationChannels;
     * only the method called is forwarded.
     */
    override fun setNotificationEnabled(enabled: Boolean) {
        for (listener in listeners) {
            listener.setNotificationEnabled(enabled)
        }
    }

    override fun updateBusinessType(businessType: String) {
        for (listener in listeners) {
            listener.updateBusinessType(businessType)
        }
    }

    override fun openDiscounts() {
        for (listener in listeners) {
            listener.openDiscounts()
        }
    }

    /**
     * Nothing is created or returned here; errorCode and message are only forwarded to each
     * listener.
     */
    override fun createEventErrorInfo(errorCode: String, message: String) {
        for (listener in listeners) {
            listener.createEventErrorInfo(errorCode, message)
        }
    }

    override fun openEmail() {
        for (listener in listeners) {
            listener.openEmail()
        }
    }

    override fun openEditProfile() {
        for (listener in listeners) {
            listener.openEditProfile()
        }
    }

    override fun openAlbumList(albumId: String) {
        for (listener in listeners) {
            listener.openAlbumList(albumId)
        }
    }

    override fun openEvents() {
        for (listener in listeners) {
            listener.openEvents()
        }
    }

    override fun openError() {
        for (listener in listeners) {
            listener.openError()
        }
    }

    /**
     * The date is a String forwarded without parsing, so its format is whatever the caller passes.
     */
    override fun openVIPCardWithDate(date: String) {
        for (listener in listeners) {
            listener.openVIPCardWithDate(date)
        }
    }

    override fun exportData() {
        for (listener in listeners) {
            listener.exportData()
        }
    }

    override fun openEmergency() {
        for (listener in listeners) {
            listener.openEmergency()
        }
    }

    override fun favoriteProduct(position: Int, product: Product) {
        for (listener in listeners) {
            listener.favoriteProduct(position, product)
        }
    }

    override fun openCalendarChange(path: String) {
        for (listener in listeners) {
            listener.openCalendarChange(path)
        }
    }

    /**
     * reportCode comes before imageUri. openImageViewer(imageUrl) is a separate forward, and
     * neither reaches the other's overrides.
     */
    override fun openFullScreenImage(reportCode: String, imageUri: String) {
        for (listener in listeners) {
            listener.openFullScreenImage(reportCode, imageUri)
        }
    }

    override fun openLuckyStatusInfo(permitStatus: String) {
        for (listener in listeners) {
            listener.openLuckyStatusInfo(permitStatus)
        }
    }

    override fun openPortraitMode(messageId: String) {
        for (listener in listeners) {
            listener.openPortraitMode(messageId)
        }
    }

    override fun setCardLocked(locked: Boolean) {
        for (listener in listeners) {
            listener.setCardLocked(locked)
        }
    }

    override fun trackBannerClick(bannerId: String, position: String, url: String) {
        for (listener in listeners) {
            listener.trackBannerClick(bannerId, position, url)
        }
    }

    override fun showEcardLocation(location: String) {
        for (listener in listeners) {
            listener.showEcardLocation(location)
        }
    }

    /**
     * setPrivacyAccepted and setTermsAccepted are separate flags. This class records neither, so
     * acceptance state is not kept here.
     */
    override fun setPrivacyAccepted(accepted: Boolean) {
        for (listener in listeners) {
            listener.setPrivacyAccepted(accepted)
        }
    }

    override fun openFingerprint() {
        for (listener in listeners) {
            listener.openFingerprint()
        }
    }

    override fun openFlight() {
        for (listener in listeners) {
            listener.openFlight()
        }
    }

    override fun openGroup(title: String, messageId: String) {
        for (listener in listeners) {
            listener.openGroup(title, messageId)
        }
    }

    override fun openMemberPage(remark: String) {
        for (listener in listeners) {
            listener.openMemberPage(remark)
        }
    }

    override fun openFilter() {
        for (listener in listeners) {
            listener.openFilter()
        }
    }

    override fun setTermsAccepted(accepted: Boolean) {
        for (listener in listeners) {
            listener.setTermsAccepted(accepted)
        }
    }

    override fun openPublicPage(info: String) {
        for (listener in listeners) {
            listener.openPublicPage(info)
        }
    }

    override fun selectTripHistoryItem(history: TripProductHistory) {
        for (listener in listeners) {
            listener.selectTripHistoryItem(history)
        }
    }

    override fun openPrivatePage(remark: String) {
        for (listener in listeners) {
            listener.openPrivatePage(remark)
        }
    }

    override fun openCityBoard(chatId: String, boardName: String) {
        for (listener in listeners) {
            listener.openCityBoard(chatId, boardName)
        }
    }

    override fun openWalletLegacy() {
        for (listener in listeners) {
            listener.openWalletLegacy()
        }
    }

    override fun openFontSize() {
        for (listener in listeners) {
            listener.openFontSize()
        }
    }

    override fun openUserSettings(messageId: String) {
        for (listener in listeners) {
            listener.openUserSettings(messageId)
        }
    }

    override fun openForex() {
        for (listener in listeners) {
            listener.openForex()
        }
    }

    override fun openGallery() {
        for (listener in listeners) {
            listener.openGallery()
        }
    }

    override fun openGlossary() {
        for (listener in listeners) {
            listener.openGlossary()
        }
    }

    override fun openDestination(tripId: String) {
        for (listener in listeners) {
            listener.openDestination(tripId)
        }
    }

    override fun openGuide() {
        for (listener in listeners) {
            listener.openGuide()
        }
    }

    override fun showPointsExpiringSoon(points: ExpiringTreePoints) {
        for (listener in listeners) {
            listener.showPointsExpiringSoon(points)
        }
    }

    override fun trackListItemClick(listId: String, position: Int, itemId: String) {
        for (listener in listeners) {
            listener.trackListItemClick(listId, position, itemId)
        }
    }

    override fun openGiftCard() {
        for (listener in listeners) {
            listener.openGiftCard()
        }
    }

    override fun openShop(campId: String) {
        for (listener in listeners) {
            listener.openShop(campId)
        }
    }

    override fun openGoldPrice() {
        for (listener in listeners) {
            listener.openGoldPrice()
        }
    }

    override fun openWeatherInfo(urlOrName: String) {
        for (listener in listeners) {
            listener.openWeatherInfo(urlOrName)
        }
    }

    override fun openHelpCenter() {
        for (listener in listeners) {
            listener.openHelpCenter()
        }
    }

    override fun openInviteAcceptDialog(id: String) {
        for (listener in listeners) {
            listener.openInviteAcceptDialog(id)
        }
    }

    override fun openInvoice() {
        for (listener in listeners) {
            listener.openInvoice()
        }
    }

    override fun openInviteFriend() {
        for (listener in listeners) {
            listener.openInviteFriend()
        }
    }

    override fun openInbox() {
        for (listener in listeners) {
            listener.openInbox()
        }
    }

    override fun openPointsSwapDialog(id: String) {
        for (listener in listeners) {
            listener.openPointsSwapDialog(id)
        }
    }

    override fun openInfoCenter() {
        for (listener in listeners) {
            listener.openInfoCenter()
        }
    }

    override fun openReceiptDetail() {
        for (listener in listeners) {
            listener.openReceiptDetail()
        }
    }

    override fun submitReceipt() {
        for (listener in listeners) {
            listener.submitReceipt()
        }
    }

    override fun openRewardReceiptDetail() {
        for (listener in listeners) {
            listener.openRewardReceiptDetail()
        }
    }

    override fun trackCardApplication(cardType: String, step: String, result: String, source: String) {
        for (listener in listeners) {
            listener.trackCardApplication(cardType, step, result, source)
        }
    }

    override fun openUpdatePhoto() {
        for (listener in listeners) {
            listener.openUpdatePhoto()
        }
    }

    override fun openEdit(messageId: String, eventName: String) {
        for (listener in listeners) {
            listener.openEdit(messageId, eventName)
        }
    }

    override fun openQRSetting() {
        for (listener in listeners) {
            listener.openQRSetting()
        }
    }

    override fun openDiscountCodeDialog(id: String) {
        for (listener in listeners) {
            listener.openDiscountCodeDialog(id)
        }
    }

    override fun openLanguage() {
        for (listener in listeners) {
            listener.openLanguage()
        }
    }

    override fun openMembers() {
        for (listener in listeners) {
            listener.openMembers()
        }
    }

    override fun openManual() {
        for (listener in listeners) {
            listener.openManual()
        }
    }

    override fun openNews() {
        for (listener in listeners) {
            listener.openNews()
        }
    }

    override fun openNetwork() {
        for (listener in listeners) {
            listener.openNetwork()
        }
    }

    override fun openNotification() {
        for (listener in listeners) {
            listener.openNotification()
        }
    }

    override fun openTravelItinerary(itineraryId: String) {
        for (listener in listeners) {
            listener.openTravelItinerary(itineraryId)
        }
    }

    override fun openOffline() {
        for (listener in listeners) {
            listener.openOffline()
        }
    }

    override fun openOffers() {
        for (listener in listeners) {
            listener.openOffers()
        }
    }

    /**
     * Both dates are Strings forwarded without parsing, so a start later than the end is passed on
     * as given.
     */
    override fun openNewsletterBy(startDate: String, endDate: String) {
        for (listener in listeners) {
            listener.openNewsletterBy(startDate, endDate)
        }
    }

    override fun openCardScanner(action: String) {
        for (listener in listeners) {
            listener.openCardScanner(action)
        }
    }

    override fun registerUserActivity(groupId: String, chatId: String) {
        for (listener in listeners) {
            listener.registerUserActivity(groupId, chatId)
        }
    }

    /**
     * index is forwarded without a range check, so a negative value reaches listeners as it is.
     */
    override fun setCategoryIndex(categoryId: String, index: Int) {
        for (listener in listeners) {
            listener.setCategoryIndex(categoryId, index)
        }
    }

    override fun trackItemQuantity(listId: String, itemId: String, quantity: Int) {
        for (listener in listeners) {
            listener.trackItemQuantity(listId, itemId, quantity)
        }
    }

    /**
     * position is the last argument and an Int, after bannerId, title and url. trackBannerClick
     * above takes position as a String, so the two methods are not interchangeable.
     */
    override fun trackCarouselClick(bannerId: String, title: String, url: String, position: Int) {
        for (listener in listeners) {
            listener.trackCarouselClick(bannerId, title, url, position)
        }
    }

    override fun openInviteRegisterDialog(invitePath: String) {
        for (listener in listeners) {
            listener.openInviteRegisterDialog(invitePath)
        }
    }

    override fun openSelectImage(source: String) {
        for (listener in listeners) {
            listener.openSelectImage(source)
        }
    }

    override fun openOthers() {
        for (listener in listeners) {
            listener.openOthers()
        }
    }

    override fun openCustomerInfoSetting(phone: String, email: String) {
        for (listener in listeners) {
            listener.openCustomerInfoSetting(phone, email)
        }
    }

    override fun switchLanguage(languageCode: String) {
        for (listener in listeners) {
            listener.switchLanguage(languageCode)
        }
    }

    override fun openPasswordReset() {
        for (listener in listeners) {
            listener.openPasswordReset()
        }
    }

    /**
     * amount is a String, and it travels with method and currency in that order, unparsed.
     */
    override fun trackPayment(method: String, amount: String, currency: String) {
        for (listener in listeners) {
            listener.trackPayment(method, amount, currency)
        }
    }

    override fun openPrivacyPolicyPage(url: String) {
        for (listener in listeners) {
            listener.openPrivacyPolicyPage(url)
        }
    }

    override fun openKycForm() {
        for (listener in listeners) {
            listener.openKycForm()
        }
    }

    override fun afterCouponCancel() {
        for (listener in listeners) {
            listener.afterCouponCancel()
        }
    }

    override fun afterCouponConfirm() {
        for (listener in listeners) {
            listener.afterCouponConfirm()
        }
    }

    /**
     * sendSelect and sendDeselect are forwarded separately, so a select that is never followed by
     * a deselect goes undetected here.
     */
    override fun sendSelect(name: String, value: String) {
        for (listener in listeners) {
            listener.sendSelect(name, value)
        }
    }

    override fun sendDeselect(name: String, value: String) {
        for (listener in listeners) {
            listener.sendDeselect(name, value)
        }
    }

    override fun openDebugMenu() {
        for (listener in listeners) {
            listener.openDebugMenu()
        }
    }

    override fun recordCouponUse(activityName: String) {
        for (listener in listeners) {
            listener.recordCouponUse(activityName)
        }
    }

    override fun dismissDialog() {
        for (listener in listeners) {
            listener.dismissDialog()
        }
    }

    override fun openYearPlanner() {
        for (listener in listeners) {
            listener.openYearPlanner()
        }
    }

    override fun openLocaleSettings() {
        for (listener in listeners) {
            listener.openLocaleSettings()
        }
    }

    override fun openWishlist() {
        for (listener in listeners) {
            listener.openWishlist()
        }
    }

    override fun openOtpVerification() {
        for (listener in listeners) {
            listener.openOtpVerification()
        }
    }

    override fun openSecurityQuestions() {
        for (listener in listeners) {
            listener.openSecurityQuestions()
        }
    }

    /**
     * These parameters are nullable, so null answers pass through to the listeners.
     * sendSurveyAnswers further down takes three non-null Strings, so a null from Java is rejected
     * there before any listener runs.
     */
    override fun submitSurveyAnswers(first: String?, second: String?, third: String?) {
        for (listener in listeners) {
            listener.submitSurveyAnswers(first, second, third)
        }
    }

    override fun openYieldHistory() {
        for (listener in listeners) {
            listener.openYieldHistory()
        }
    }

    override fun openLanguagePicker() {
        for (listener in listeners) {
            listener.openLanguagePicker()
        }
    }

    override fun logHelpClicked() {
        for (listener in listeners) {
            listener.logHelpClicked()
        }
    }

    override fun logCouponClicked() {
        for (listener in listeners) {
            listener.logCouponClicked()
        }
    }

    override fun logMissionListOpened() {
        for (listener in listeners) {
            listener.logMissionListOpened()
        }
    }

    override fun setLoginResult(success: Boolean) {
        for (listener in listeners) {
            listener.setLoginResult(success)
        }
    }

    override fun openInvoicePage() {
        for (listener in listeners) {
            listener.openInvoicePage()
        }
    }

    /**
     * refresh is separate from refreshContent, refreshSession, refreshBalance and the other
     * refresh forwards; it reaches only overrides named refresh.
     */
    override fun refresh() {
        for (listener in listeners) {
            listener.refresh()
        }
    }

    override fun openLockScreen() {
        for (listener in listeners) {
            listener.openLockScreen()
        }
    }

    override fun openFxRates() {
        for (listener in listeners) {
            listener.openFxRates()
        }
    }

    override fun setKeyboardVibration(enabled: Boolean) {
        for (listener in listeners) {
            listener.setKeyboardVibration(enabled)
        }
    }

    override fun openUpgradePage(inviteCode: String) {
        for (listener in listeners) {
            listener.openUpgradePage(inviteCode)
        }
    }

    override fun openRedemptionHistory() {
        for (listener in listeners) {
            listener.openRedemptionHistory()
        }
    }

    /**
     * notifyLoginType forwards under its own name only, so listeners that override setLoginType or
     * setMultiLoginType are not reached by it.
     */
    override fun notifyLoginType(type: MultiLoginType) {
        for (listener in listeners) {
            listener.notifyLoginType(type)
        }
    }

    /**
     * clear, send and broadcast are interface methods forwarded like the rest. clear does not
     * empty the listener list, and broadcast here does not call send.
     */
    override fun clear() {
        for (listener in listeners) {
            listener.clear()
        }
    }

    override fun send(name: String) {
        for (listener in listeners) {
            listener.send(name)
        }
    }

    override fun broadcast(name: String) {
        for (listener in listeners) {
            listener.broadcast(name)
        }
    }

    override fun showExpiringPoints(points: ExpiringTreePoints) {
        for (listener in listeners) {
            listener.showExpiringPoints(points)
        }
    }

    override fun openEventBanner(title: String) {
        for (listener in listeners) {
            listener.openEventBanner(title)
        }
    }

    override fun openYoutubeLink() {
        for (listener in listeners) {
            listener.openYoutubeLink()
        }
    }

    override fun openStatusPage(status: String) {
        for (listener in listeners) {
            listener.openStatusPage(status)
        }
    }

    override fun openFundTransfer(name: String) {
        for (listener in listeners) {
            listener.openFundTransfer(name)
        }
    }

    /**
     * label is nullable and passes to listeners unchanged, null included; openPreviewPage below
     * does the same with installationId.
     */
    override fun openRecordDetail(label: String?) {
        for (listener in listeners) {
            listener.openRecordDetail(label)
        }
    }

    override fun openPreviewPage(installationId: String?) {
        for (listener in listeners) {
            listener.openPreviewPage(installationId)
        }
    }

    /**
     * No format check happens in this class and nothing is returned; the email is only forwarded
     * to each listener.
     */
    override fun checkEmailFormat(email: String) {
        for (listener in listeners) {
            listener.checkEmailFormat(email)
        }
    }

    override fun onPageResumed() {
        for (listener in listeners) {
            listener.onPageResumed()
        }
    }

    override fun sendSurveyAnswers(first: String, second: String, third: String) {
        for (listener in listeners) {
            listener.sendSurveyAnswers(first, second, third)
        }
    }

    /**
     * setCurrentUser forwards the same User reference that a setUser call would, but under its own
     * name, so a listener receives whichever one the caller used.
     */
    override fun setCurrentUser(user: User) {
        for (listener in listeners) {
            listener.setCurrentUser(user)
        }
    }

    override fun logInfoClick() {
        for (listener in listeners) {
            listener.logInfoClick()
        }
    }

    /**
     * record, recordPurchase and recordCouponUse are distinct forwards; source here is passed on
     * without interpretation.
     */
    override fun record(source: String) {
        for (listener in listeners) {
            listener.record(source)
        }
    }

    override fun openCompareRates() {
        for (listener in listeners) {
            listener.openCompareRates()
        }
    }

    override fun openBrowserTab(url: String) {
        for (listener in listeners) {
            listener.openBrowserTab(url)
        }
    }

    override fun showDialog(title: String, message: String, url: String) {
        for (listener in listeners) {
            listener.showDialog(title, message, url)
        }
    }

    override fun logSortClick(ascending: Boolean) {
        for (listener in listeners) {
            listener.logSortClick(ascending)
        }
    }

    override fun sendTabEvent(category: String, tab: String, label: String) {
        for (listener in listeners) {
            listener.sendTabEvent(category, tab, label)
        }
    }

    override fun openUserDirectory() {
        for (listener in listeners) {
            listener.openUserDirectory()
        }
    }

    /**
     * Separate from openVoucherDetail and openVoucher; this no-argument forward reaches only
     * overrides of its own name.
     */
    override fun onActionProductViewVoucherDetailedClicked() {
        for (listener in listeners) {
            listener.onActionProductViewVoucherDetailedClicked()
        }
    }

    override fun openZoneLegacy(type: String) {
        for (listener in listeners) {
            listener.openZoneLegacy(type)
        }
    }

    override fun openSmsCodeInput() {
        for (listener in listeners) {
            listener.openSmsCodeInput()
        }
    }

    /**
     * initializeSdk is separate from initialize. Each hands the same Context to every listener,
     * and calling one does not trigger the other.
     */
    override fun initializeSdk(context: Context) {
        for (listener in listeners) {
            listener.initializeSdk(context)
        }
    }

    /**
     * handleCubeSsoEntry and handleDefaultEntry are separate forwards. This class does not choose
     * between them, so the caller decides which entry path is announced.
     */
    override fun handleCubeSsoEntry() {
        listeners.forEach { it.handleCubeSsoEntry() }
    }

    override fun handleDefaultEntry() {
        listeners.forEach { it.handleDefaultEntry() }
    }

    override fun openExchangeList() {
        listeners.forEach { it.openExchangeList() }
    }

    /**
     * label is forwarded as given; no navigation target is looked up here.
     */
    override fun openNavigationTarget(label: String) {
        listeners.forEach { it.openNavigationTarget(label) }
    }

    /** The instance itself, for callers that reach the app's instance through it. */
    @JvmName("self")
    fun getInstance(): BroadcastListener = this

    companion object {
        /**
         * Null until init or setInstance runs. Both store a non-null value, so once set it stays
         * until setInstance replaces it.
         */
        private var sharedInstance: BroadcastListener? = null
        /**
         * Optional override for getHandler; while it is null, getHandler falls back to the shared
         * listener.
         */
        private var handler: SessionHandler? = null

        /**
         * A second init, or an init after setInstance, keeps the stored instance and does not call
         * create again.
         */
        @JvmStatic
        fun init(context: Context) {
            if (sharedInstance == null) {
                // create builds a BroadcastListener with no delegate. On that instance,
                // getDistinctId goes straight to the MixpanelTracker fallback and then to the
                // empty string.
                sharedInstance = create(context)
            }
        }

        /**
         * init or setInstance must have run first. Every alias further down goes through this
         * method and shares the same precondition.
         */
        @JvmStatic
        fun getInstance(): BroadcastListener {
            // require throws IllegalArgumentException when nothing is stored, so calling
            // getInstance before init fails at once instead of returning null.
            require(sharedInstance != null)
            // The explicit cast is needed because a mutable property cannot be smart-cast after
            // the null check; it converts nothing.
            return sharedInstance as BroadcastListener
        }

        /** The app's fan-out; its listeners are the ones that register with it. */
        @JvmStatic
        fun create(context: Context): BroadcastListener = BroadcastListener()

        /**
         * Replaces the stored instance unconditionally, even one made by init. Afterwards init
         * does nothing, so setInstance(custom) followed by init(ctx) leaves custom in place.
         */
        @JvmStatic
        fun setInstance(listener: BroadcastListener) {
            sharedInstance = listener
        }

        /**
         * Returns the handler from setHandler if there is one. Otherwise it returns the shared
         * listener as the SessionHandler, which throws through getInstance if no instance is
         * stored yet.
         */
        @JvmStatic
        fun getHandler(): SessionHandler = handler ?: getInstance()

        @JvmStatic
        fun setHandler(sessionHandler: SessionHandler) {
            // Only one handler is held; a later setHandler replaces the earlier one.
            handler = sessionHandler
        }

        // The app's instance under the other names that its callers reach it by

        @JvmStatic
        fun getDelegate(): BroadcastListener = getInstance()

        /**
         * The property form of the same lookup, next to getDelegate above. Its getter would
         * compile to getInstance() and clash with the function above on the JVM, so it is renamed
         * instanceValue; Kotlin callers still write instance.
         */
        val instance: BroadcastListener
            @JvmName("instanceValue") get() = getInstance()

        /**
         * instance(), get(), delegate(), actions(), newInstance(), current() and appActions() all
         * return the stored object from getInstance. Each throws the same way when init has not
         * run.
         */
        fun instance(): BroadcastListener = getInstance()

        fun get(): BroadcastListener = getInstance()

        @JvmStatic
        fun delegate(): BroadcastListener = getInstance()

        fun actions(): BroadcastListener = getInstance()

        /**
         * newInstance creates nothing and returns the existing shared object, so two calls give
         * the same reference and state set through one is seen through the other.
         */
        fun newInstance(): BroadcastListener = getInstance()

        fun current(): BroadcastListener = getInstance()

        val appActions: BroadcastListener
            get() = getInstance()

        /**
         * The property appActions and this function share a name. Kotlin keeps properties and
         * functions apart, and their JVM names, getAppActions and appActions, do not collide.
         */
        fun appActions(): BroadcastListener = getInstance()

        /** The analytics that the screens reach through the app's actions. */
        @JvmStatic
        fun getTracker(): Analytics = Analytics.getInstance()

        /**
         * Returns the shared BroadcastListener itself, so wishlist calls made through it fan out
         * to the listeners like any other action. getTracker just above asks
         * Analytics.getInstance() on every call and keeps nothing in this companion.
         */
        fun getWishlistService(): BroadcastListener = getInstance()
    }
}
