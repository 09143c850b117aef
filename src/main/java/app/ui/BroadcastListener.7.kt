package app.ui

class BroadcastListener : AppActions {
    private lateinit var listeners: List<AppActions>

    override fun openBillPage() = listeners.forEach { it.openBillPage() }

    override fun openCardActivation() = listeners.forEach { it.openCardActivation() }

    override fun openDeepLink(id: String) = listeners.forEach { it.openDeepLink(id) }

    override fun openProfileEdit(id: String) = listeners.forEach { it.openProfileEdit(id) }

    override fun setPreferredBranch(id: String, code: String) = listeners.forEach { it.setPreferredBranch(id, code) }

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

    override fun setLanguagePreference(id1: String, id2: String) = listeners.forEach { it.setLanguagePreference(id1, id2) }

    override fun setSelectedOption(id1: String, id2: Int, id3: Int) = listeners.forEach { it.setSelectedOption(id1, id2, id3) }

    override fun navigateBack() = listeners.forEach { it.navigateBack() }

    override fun openMenu() = listeners.forEach { it.openMenu() }

    override fun openSignUpFlow() = listeners.forEach { it.openSignUpFlow() }

    override fun shareContent(id: String) = listeners.forEach { it.shareContent(id) }

    override fun openAddCard() = listeners.forEach { it.openAddCard() }

    override fun openTripSearch() = listeners.forEach { it.openTripSearch() }

    override fun openVoteDialog(id: String) = listeners.forEach { it.openVoteDialog(id) }

    override fun openZoneMap() = listeners.forEach { it.openZoneMap() }

    override fun submitOfferClaim(id1: String, id2: Int, id3: Int, id4: String) = listeners.forEach { it.submitOfferClaim(id1, id2, id3, id4) }

    override fun showToast(id: String) = listeners.forEach { it.showToast(id) }

    override fun openQuickInfo() = listeners.forEach { it.openQuickInfo() }

    override fun openAnnouncement(id: String) = listeners.forEach { it.openAnnouncement(id) }

    override fun setTabSelection(id1: String, id2: String, id3: Int) = listeners.forEach { it.setTabSelection(id1, id2, id3) }

    override fun setTrackingConsent(enabled: Boolean) = listeners.forEach { it.setTrackingConsent(enabled) }

    override fun showHomePage() = listeners.forEach { it.showHomePage() }

    override fun openCardDetail(id: String) = listeners.forEach { it.openCardDetail(id) }

    override fun openGroupChat(id: String) = listeners.forEach { it.openGroupChat(id) }

    override fun openZoneHome() = listeners.forEach { it.openZoneHome() }

    override fun removeFavorite(id1: String, id2: String) = listeners.forEach { it.removeFavorite(id1, id2) }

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
}
