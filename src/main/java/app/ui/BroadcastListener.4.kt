package app.ui

import com.garvario.mymobione.settings.multilogin.MultiLoginType

// Forwards every action to each listener in the list, in order.
class BroadcastListener : AppActions {

    private var listeners: List<AppActions>
    override fun openVipLounge() {
        listeners.forEach { it.openVipLounge() }
    }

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

    override fun setMultiLoginType(type: MultiLoginType) {
        listeners.forEach { it.setMultiLoginType(type) }
    }

    override fun setOverlayVisible(visible: Boolean) {
        listeners.forEach { it.setOverlayVisible(visible) }
    }

    override fun openVisitorPass() {
        listeners.forEach { it.openVisitorPass() }
    }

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

    override fun submitInvoiceRequest(type: String, carrier: String, phone: String, ubn: String) {
        listeners.forEach { it.submitInvoiceRequest(type, carrier, phone, ubn) }
    }

    override fun setHeaderTitle(title: String, subtitle: String) {
        listeners.forEach { it.setHeaderTitle(title, subtitle) }
    }

    override fun setSearchScope(type: String, query: String) {
        listeners.forEach { it.setSearchScope(type, query) }
    }
}
