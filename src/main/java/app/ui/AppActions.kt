/*
 * Declares the app's catalogue of screen-level actions (opening pages, toggling settings,
 * submitting forms and sending tracking events) as one Kotlin interface, so callers can use an
 * action without knowing which class carries it out. Every interface method except getDistinctId
 * returns nothing to its caller. The methods that take an ActionCallback, ActionCallback2 or
 * MessageHandler are the only ones that hand an implementer something it can call back into. The
 * companion exposes the BroadcastListener instance that the in-file comments call the fan-out,
 * under two static names usable from Java. No member has a body, so an implementing class compiles
 * only after it overrides every method, including each overload and each deprecated entry.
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

/**
 * No method here has a default body, so adding a method breaks every implementing class until that
 * class overrides it; giving the new method a body in the interface makes it optional instead.
 * Removing or renaming a member breaks implementers and callers alike. Several near-identical
 * names are distinct members, such as openSettingHub and openSettingsHub, openTermUpdate and
 * openTermsUpdate, and openLocationMap and openLocationMapPage. Calling the wrong one of a pair
 * still compiles but runs a different override.
 */
interface AppActions {
    fun openCategoryPage(category: String)
    fun openAdBanner(bannerId: String)
    fun openYearEndPromo(tab: String)
    /**
     * Overloaded by setTabSelection(id1: String, id2: String, id3: Int) further down, and Kotlin
     * chooses between them by the static type of the second argument. setTabSelection("home", 2,
     * 5) lands here, while setTabSelection("home", "promo", 5) lands on the other. Changing the
     * second parameter here to String would give both the same signature and the interface would
     * stop compiling.
     */
    fun setTabSelection(tabId: String, position: Int, count: Int)
    fun setNotificationState(channel: String, enabled: Boolean, delay: Int)
    fun openHomePage()
    fun openLoginPage()
    fun openRegisterPage()
    fun openWelcomeTour()
    fun openCardDetail(cardId: String)
    fun openHotelDetail(hotelId: String)
    fun showOnboarding()
    fun openCouponCenter()
    fun openSearchResults(keyword: String)
    fun showWelcomeScreen()
    fun openSignUpFlow()
    fun setRememberMe(userId: String, remember: Boolean)
    fun openVerifyIdentity()
    fun openAccountLinking()
    fun openMemberCard()
    fun openPromotionList()
    fun openEventList()
    fun openTicketPurchase()
    fun submitFeedback(category: String, message: String, rating: String)
    fun openMapNavigation()
    fun openDepositPage()
    fun recordPurchase(orderId: String, amount: String, currency: String)
    fun openQuickMenu()
    fun openAppSettings()
    fun openPointsPage()
    fun openWebViewUrl(url: String)
    fun openPdfViewer(path: String)
    fun openPromoCode(code: String)
    fun registerDevice(deviceId: String, token: String, modelName: String)
    fun openStampCard()
    fun openVideoPlayer(videoId: String)
    fun openUserGuide(guideName: String)
    fun openAccountSummary()
    /**
     * First of four selection calls, with submitProductSelection, confirmProductSelection and
     * updateProductSelection. All four start with productId, productName and category Strings and
     * end with a non-null ProductSelection. The leading parameters are positional and share one
     * type, so swapping productName and category still compiles; named arguments keep each value
     * on its intended parameter.
     */
    fun selectProductOption(
        productId: String,
        productName: String,
        category: String,
        source: String,
        selection: ProductSelection
    )
    fun openBalanceInquiry()
    fun openTransferHistory()
    fun openWebPage(url: String)
    fun openYearEndReport()
    fun openRewardsPage()
    fun openFaqPage(category: String)
    fun openMileageRedeem()
    fun openUpcomingBills()
    fun openBillingCycle()
    fun openTransferPage()
    fun openMerchantOffer(merchantId: String)
    fun openMerchantPage(merchantId: String, source: String)
    fun openQuizPage(quizId: String)
    /**
     * Overloaded by addProductWithQuantity(position: Int, product: Product, quantityText: String)
     * near the end. The type of the first argument picks the target. Here the count arrives as an
     * Int, while the other overload's third argument is a String.
     */
    fun addProductWithQuantity(productId: String, attributes: String, quantity: Int)
    fun openOcrResult(imageUrl: String)
    fun openBranchLocator(city: String)
    fun openWebChat(sessionId: String)
    fun openDonationPage()
    fun submitZoneOrder(zoneId: String, requestId: String, message: String)
    fun openGiftPage()
    fun openAboutPage()
    fun setDarkMode(enabled: Boolean)
    fun setBiometricEnabled(enabled: Boolean)
    fun openWebBrowser(url: String)
    /**
     * Takes price and points as Strings, whereas updateProductSelection takes them as Ints. A
     * caller holding numbers has to format them for this call, so switching a call site between
     * the two needs a conversion, not just a rename.
     */
    fun submitProductSelection(
        productId: String,
        productName: String,
        category: String,
        price: String,
        points: String,
        source: String,
        selection: ProductSelection
    )
    fun openWalletPage()
    fun openCardList()
    fun openBillPage()
    fun openCustomerService()
    /**
     * Leads with an Int position followed by the Product, the same pattern as showProduct,
     * viewProduct, redeemProduct, clickProduct, favoriteProduct and the add… variants near the
     * end. openProductDetail instead takes source first and has no position, so an argument list
     * copied from one of these calls does not compile there.
     */
    fun selectProduct(position: Int, product: Product, source: String)
    fun openQrPayment()
    fun setFeatureEnabled(flag: String, enabled: Boolean)
    fun openCardActivation()
    fun openMyCoupons()
    fun openWebLoginTab(tab: String)
    fun openWarrantyInfo(productId: String)
    fun openCurrencyConverter()
    fun openTripPage()
    fun openImageViewer(imageUrl: String)
    fun openFeedbackForm(category: String)
    fun setAutoRenew(enabled: Boolean)
    fun openFlightSearch()
    fun submitWireTransfer(amount: String, bankCode: String, accountNo: String, body: String)
    fun setLanguagePreference(locale: String, context: String)
    fun updateEmailAddress(accountId: String, email: String)
    fun openTicketOrder()
    fun openMyLoanDetail(contractId: String)
    fun openBookingPage()
    fun openMessageDetail(messageId: String)
    fun openAppUpdate()
    fun openSplashScreen()
    fun clearWalletCache()
    fun openCashback()
    fun openSurveyForm(title: String, surveyCode: String, surveyId: String)
    fun openStatementDetail(statementId: String)
    fun openVaccinePage()
    fun openCardApply()
    fun openMessageInbox()
    fun showErrorDialog(message: String)
    fun openInsurancePage()
    fun openSecurityPage()
    fun openTicketWallet()
    fun openHelpPage()
    fun openTermsPage()
    fun confirmProductSelection(
        productId: String,
        productName: String,
        category: String,
        price: String,
        source: String,
        selection: ProductSelection
    )
    fun openPrivacyPolicy()
    fun showErrorMessage(message: String)
    fun openWarningBanner()
    /**
     * Unlike the other three selection calls, quantity, price and points arrive as Ints. A Long
     * narrowed with toInt() wraps rather than failing: for example, 3,000,000,000 becomes
     * -1,294,967,296. A caller working with larger values has to bound them before converting.
     */
    fun updateProductSelection(
        productId: String,
        productName: String,
        category: String,
        quantity: Int,
        price: Int,
        points: Int,
        source: String,
        selection: ProductSelection
    )

    /**
     * Deprecated with a message saying the member is absent from the specification document. At
     * Kotlin's default WARNING level, call sites still compile and only warn, and because the
     * method stays abstract every implementer must still override it. The same annotation marks
     * openUserLegacy, openZoneView, openLegacyWallet, openTrendReport and openWalletLegacy.
     * openLegacyScreen and openZoneLegacy carry no annotation despite their names.
     */
    @Deprecated("9.0.0 不存在於規格文件")
    fun openInboxLegacy()

    fun openMaintenanceNotice()
    fun updateUserProfile(userId: String, data: String)
    /**
     * Typed as the concrete java.util.HashMap rather than Map, so a read-only map from mapOf does
     * not fit; build the argument with hashMapOf or HashMap(). Keys and values are non-null
     * Strings, and sendTrackingEvent and logEvent take the same map type.
     */
    fun sendAnalyticsParams(code: String, params: HashMap<String, String>)
    fun openSavingsGoal()
    fun openInvestmentPage()
    fun updateUserField(accountId: String, value: String)
    fun openLoanCalculator()
    fun openCompareCards()
    fun showProduct(position: Int, product: Product)
    fun showSnackbar(message: String)
    fun openTaxSummary()
    fun updateEmail(marketingId: String, emailAddress: String)
    fun openPointsExpiry()
    fun saveUserAddress(eventItemId: String, areaCode: String, rowId: String, message: String)
    fun showAlertMessage(message: String)
    fun openTravelInsurance()
    fun showInfoMessage(message: String)
    fun openDocumentList()
    fun openLoyaltyCard()
    fun openFamilyAccount()
    fun openVirtualCard()
    fun showToast(message: String)
    fun openOfferList()
    fun updateProfile(key: String, value: String)
    fun openSplitBill()
    fun openExternalLink(url: String)
    fun openNewsFeed()
    fun openTutorial()
    fun logScreenName(screenName: String)
    /**
     * Takes an Android Context. initializeSdk takes the same single Context under another name, so
     * the two are separate members with separate overrides. A call to one reaches the other only
     * if an implementation forwards it.
     */
    fun initialize(context: Context)
    fun openExchangeHistory()
    fun openNoticeBoard()
    fun openBarcodeScanner()
    fun openRewardHistory()
    fun shareContent(text: String)
    fun openPaymentSettings()
    fun openIdCardList()
    fun openPassbook()
    fun openWaterDiscount()
    fun showAccountNotice(accountId: String)
    fun openWeatherPage()
    fun openWalletTopUp()
    fun openWidgetPicker()
    fun openWelcomeOffer()
    fun clearErrorMessage(fieldId: String)
    fun openServiceBrowser(serviceId: String, messageId: String, serviceSource: String)
    fun openUrlInBrowser(url: String)
    fun setUserId(userId: String)
    fun setPushEnabled(enabled: Boolean)
    fun showUserProfile(userData: String)
    fun openLockPay()
    fun showPromoBanner(bannerId: String)
    fun openAvatarPicker()
    fun openTermUpdate()
    fun setLocationTracking(enabled: Boolean)
    fun openImagePicker()
    fun openLanguageSettings()
    fun openLifeEvent()
    fun openLuckyDraw()
    fun openLocationMap()
    fun openMyInsurance()
    fun openNearbyStores()
    fun setTodayPointClicked(clicked: Boolean)
    fun openNewCardActivation()
    fun openPromoPage(pageKey: String)
    fun submitRegistration(programId: String, participantId: String, contactInfo: String)
    fun viewProduct(position: Int, product: Product, source: String)
    fun sendTrackingEvent(eventName: String, properties: HashMap<String, String>, flag: String)
    fun showOtpHint(activationCode: String)
    fun openTourGuide()
    fun openStarMall()
    fun openShortcutSetting()
    fun removeFavorite(listId: String, itemId: String)
    fun openQRCodeReader()
    fun openPopularCategories()
    fun openEmailVerify(userId: String)
    /**
     * setLoginType, setMultiLoginType and notifyLoginType each take one MultiLoginType and nothing
     * else. They are three separate members, so moving a call site from one to another changes
     * which override runs.
     */
    fun setLoginType(type: MultiLoginType)
    fun submitVoteForm(title: String, question: String, success: String, failed: String)
    fun languageSetting(lang: String)
    fun openVideo(path: String)
    fun openQuickTransfer()
    fun openQuotaManagement()
    fun openReportCenter()
    fun openRedeemHistory()
    fun openRealTimeMap()
    /**
     * openPointsByType, selectPointType, showPointsBreakdown and showPointTypeDetails each take a
     * single PointType. Their signatures are identical apart from the name, so the compiler cannot
     * catch a call that targets the wrong one.
     */
    fun openPointsByType(type: PointType)
    fun showStatementItem(id: String, item: StatementCreditCardTransactionItem)
    fun selectPushSound(soundName: String)
    fun openReceiptScanner()
    fun showCustomizeMessage(message: String)

    @Deprecated("9.0.0 不存在於規格文件")
    fun openUserLegacy()

    fun redeemProduct(position: Int, product: Product, source: String)
    fun showRedeemResult(result: String)
    fun updateSetting(key: String, enabled: Boolean, source: String, label: String)
    fun openSwapCenter()
    fun openSubscriptionManager()
    fun openSalaryAccountApply()
    fun openShareInviteLink()
    fun showTripProductFavoriteResult(value: String)
    fun openSignIn(userId: String, source: String, language: String)
    fun openTripProgress()
    /**
     * Eight Booleans come in a row before the two Strings, and none has a default value. Every
     * call must therefore supply all ten arguments, and a reordered call still compiles. Named
     * arguments such as offerEnable = true keep each flag bound to its own parameter.
     */
    fun applyDisplayPreferences(
        enabled: Boolean,
        isStandaloneLeafButton: Boolean,
        offerLeafBackgroundVisibility: Boolean,
        offerEnable: Boolean,
        offerLoadEnable: Boolean,
        uiCollectAbString: Boolean,
        enableToolTipOnIcon: Boolean,
        leafFocusBackgroundIsBlack: Boolean,
        pushMessageForegroundIcon: String,
        backgroundNotification: String
    )
    fun submitLoanApplication(loanType: String, amount: String, years: String, phoneNo: String, email: String)
    fun openTransferFees()
    fun openTermsConditions()
    fun openHomeBanner()
    /**
     * setUser and setCurrentUser both take one User. They are distinct abstract members, and
     * nothing in the interface ties them together, so each needs its own override.
     */
    fun setUser(user: User)
    fun sendGroupInvite(groupId: String, contactList: String)
    fun openBalanceDetail()
    fun openPointsExpiryList()
    fun trackCheckout(orderId: String, productId: String, quantity: String, amount: String, status: String)
    fun openApplyEntry()

    @Deprecated("9.0.0 不存在於規格文件")
    fun openZoomView()

    fun sendTransferRequest(senderMemberId: String, senderCountryCode: String, body: String)
    fun openOnlineBanking()
    fun openStamp(groupId: String, groupName: String, messageId: String)
    fun openWithdrawPage()
    fun openProductPage(productId: String, category: String, source: String)
    fun openZoneSearch(zoneId: String)
    fun openExchangeHub()
    /**
     * Not the same member as openSettingsHub, which differs by one letter. Both take no arguments,
     * so a mistyped call still compiles and reaches the other override.
     */
    fun openSettingHub()
    fun sendZoneNotice(zoneId: String, packetId: Int, emailAddress: String)
    fun openPlanToExpiry()
    fun closeScreen()
    fun navigateBack()
    /**
     * Overloaded by the no-argument openQuestionnaire further down. A call without an id resolves
     * there and never reaches this override.
     */
    fun openQuestionnaire(questionnaireId: String)
    fun refreshBalance()
    fun showProgressBar()
    fun setMarketingConsent(enabled: Boolean)
    fun hideProgressBar()
    fun logout()
    fun openProductList(listId: String)
    fun openAnnouncementDetail(announcementId: String)
    fun clearCache()
    fun setOptInFlag(userId: String, flag: Boolean)
    fun setInvoiceWidgetSize(enabled: Boolean, size: InvoiceWidgetSize)
    fun refreshSession()
    fun showUpdateNotes()
    fun setAutoLogin(enabled: Boolean)
    fun trackFormSubmit(formId: String, step: String, result: String, message: String)
    /**
     * Overloaded by setEventListener(listener: ActionCallback2). The static type of the argument
     * alone decides which override receives the listener, so an object typed as ActionCallback
     * never reaches the ActionCallback2 overload.
     */
    fun setEventListener(callback: ActionCallback)
    fun clearUserSession()
    fun trackShare(channel: String, contentId: String, contentType: String)
    fun openHistoryList()
    fun closeAllDialogs()
    fun selectStatementItem(id: String, item: StatementCreditCardTransactionItem)
    fun refreshUserProfile()
    fun showTripHistoryItem(history: TripProductHistory)
    fun openCampaign(campaignId: String, title: String, url: String)
    fun openProductExchange(productId: String)
    fun openCarousel(containerId: String)
    fun sendEmailTo(contact: String)
    fun openHistory()
    /**
     * Overloaded by the one-argument openOrderDetail(orderId) further down. The argument count
     * picks the target, so a call that passes only an order id never reaches this four-String
     * override.
     */
    fun openOrderDetail(orderId: String, status: String, source: String, url: String)
    fun submitZoneEnrollment(zoneId: String, requestId: String, pickupPointId: String, packetId: Int)
    fun openCostDetailView(costId: String)
    fun saveScreenshot(reportCode: String)
    fun setQuickLoginEnabled(enabled: Boolean)
    fun openTripHistoryItem(history: TripProductHistory)
    fun flush()
    /**
     * Overloaded by registerEventHandler(eventType, ActionCallback2, key, RedeemableOffer). Both
     * take four arguments, and the types of the callback and of the last argument (ActionParams
     * here) decide which override a call reaches.
     */
    fun registerEventHandler(eventName: String, callback: ActionCallback, initialStatus: String, params: ActionParams)
    fun openCardShop()
    fun sendDeviceInfo(deviceInfo: String)
    fun closeToHome()
    fun setShowBalance(visible: Boolean)
    fun clickProduct(position: Int, product: Product)
    fun closeToList()
    fun setActionContext(contextTag: String)
    /**
     * The only interface method that returns a value. Its result type is non-null String, so a
     * Kotlin implementation cannot return null and Kotlin callers need no null check.
     */
    fun getDistinctId(): String
    fun openCheckoutForm(checkoutKey: String, formKey: String)
    fun closeToExchangeList()
    fun closeApp()
    fun openLocationMapPage()
    fun openUserSelection()
    /**
     * Three Booleans in fixed email, sms, push order. A swapped call compiles, so named arguments
     * keep each channel bound to its own flag.
     */
    fun setNotificationChannels(email: Boolean, sms: Boolean, push: Boolean)
    fun trackLoginResult(method: String, result: String, errorCode: String, message: String)
    /**
     * Overloaded by registerPushHandler(msgType, ActionCallback2, tag, token). Every other
     * parameter in both is a String, so only the static type of the callback argument chooses
     * between them. Changing either callback type to match the other would make the two signatures
     * clash.
     */
    fun registerPushHandler(intentName: String, callback: ActionCallback, initialStatus: String, handlerId: String)
    fun openUserTransfer()
    fun setSearchScope(scopeId: String, value: String)
    fun updateFirebaseToken(tokenCode: String)

    @Deprecated("9.0.0 不存在於規格文件")
    fun openLegacyWallet()

    fun updateCurrencyList()
    fun submitExchange()
    /**
     * Overloaded by setMessageHandler(handler: MessageHandler). Which override runs depends only
     * on whether the argument's static type is ActionCallback or MessageHandler.
     */
    fun setMessageHandler(callback: ActionCallback)
    fun openAboutUs()
    fun trackPurchaseResult(orderId: String, productId: String, result: String, message: String)
    fun openDisclaimer()
    fun openProductDetail(source: String, product: Product)
    fun openCreditCardApply()
    fun openActivityLog()
    fun openAlerts()
    fun openAddCard()
    fun openPaymentResult(orderId: String, amount: String, status: String, message: String)
    fun openZoneEntry(zoneId: String)
    fun openAlbum()
    fun openAddressBook()
    fun openVoucher(voucherId: String)
    fun setWidgetEnabled(enabled: Boolean)
    fun sendLogMessage(messageCode: String)
    fun openBalance()
    fun openBookmarks()
    /**
     * Overloaded by the no-argument openZoneMap further down. A call without a zone id reaches
     * that override instead.
     */
    fun openZoneMap(zoneId: String)
    fun setSoundEnabled(enabled: Boolean)
    fun openBudget()
    fun openBiometric()
    fun openBanners()
    fun openZoneDetail(zoneId: String)
    fun openBanking()
    fun trackRegistration(method: String, step: String, result: String, source: String, message: String)
    fun openBranch()
    fun clearBookmarks()
    fun sendAutoMessage(itemCode: String, complaintId: String)
    fun deleteUserAvatar(userId: String)
    fun openCalendar()
    fun registerCallback(callback: ActionCallback)
    fun updateOldMessage(message: String)
    fun openCalculator()
    fun parseUserConfig(configJson: String)
    fun openCashWithdrawal()
    fun setFormData(zoneId: String, body: String)
    fun sendBatchEvents(events: JSONArray)
    fun setVibrationEnabled(enabled: Boolean)
    fun openCards()
    fun openChat()
    fun clearCartItems()
    fun updateUserNotice(message: String)
    fun openCreditCard()
    fun openCurrency()
    fun setFirstLaunch(firstLaunch: Boolean)
    fun updateUserMessages(label: String)
    fun openCheckIn()
    fun selectPointType(type: PointType)
    fun openCouponSending()
    fun setLoggedIn(loggedIn: Boolean)
    fun updateUserActivity(label: String)
    fun trackGridItemClick(gridId: String, row: Int, column: Int, itemId: String)
    fun openDataSetting()
    fun clearDownloads()
    fun setNotificationEnabled(enabled: Boolean)
    fun updateBusinessType(businessType: String)
    fun openDiscounts()
    fun createEventErrorInfo(errorCode: String, message: String)
    fun openEmail()
    fun openEditProfile()
    fun openAlbumList(albumId: String)
    fun openEvents()
    fun openError()
    fun openVIPCardWithDate(date: String)
    fun exportData()
    fun openEmergency()
    fun favoriteProduct(position: Int, product: Product)
    fun openCalendarChange(path: String)
    fun openFullScreenImage(reportCode: String, imageUri: String)
    fun openLuckyStatusInfo(permitStatus: String)
    fun openPortraitMode(messageId: String)
    fun setCardLocked(locked: Boolean)
    fun showTripProductDetail(product: TripProduct)
    fun trackBannerClick(bannerId: String, position: String, url: String)
    fun showEcardLocation(location: String)
    fun setPrivacyAccepted(accepted: Boolean)
    fun openFingerprint()
    fun openFlight()
    fun openGroup(title: String, messageId: String)
    fun openMemberPage(remark: String)
    fun openFilter()
    fun setTermsAccepted(accepted: Boolean)

    @Deprecated("9.0.0 不存在於規格文件")
    fun openTrendReport()

    fun openPublicPage(info: String)
    fun selectTripHistoryItem(history: TripProductHistory)
    fun openPrivatePage(remark: String)
    fun openCityBoard(chatId: String, boardName: String)

    @Deprecated("9.0.0 不存在於規格文件")
    fun openWalletLegacy()

    fun openFaq()
    fun openFontSize()
    fun openUserSettings(messageId: String)
    fun openForex()
    fun openGallery()
    fun openGlossary()
    fun openDestination(tripId: String)
    fun openGuide()
    /**
     * showPointsExpiringSoon, trackExpiringPoints and showExpiringPoints each take one
     * ExpiringTreePoints. They are separate members, so each needs its own override.
     */
    fun showPointsExpiringSoon(points: ExpiringTreePoints)
    fun trackListItemClick(listId: String, position: Int, itemId: String)
    fun openGiftCard()
    fun openShop(campId: String)
    fun openGoldPrice()
    fun openWeatherInfo(urlOrName: String)
    fun openHelpCenter()
    fun openInviteAcceptDialog(id: String)
    fun openInvoice()
    fun openInviteFriend()
    fun openInbox()
    fun openPointsSwapDialog(id: String)
    fun openInfoCenter()
    fun openReceiptDetail()
    fun submitReceipt()
    fun openRewardReceiptDetail()
    fun trackCardApplication(cardType: String, step: String, result: String, source: String)
    fun openUpdatePhoto()
    fun openEdit(messageId: String, eventName: String)
    fun openQRSetting()
    fun openDiscountCodeDialog(id: String)
    fun openLanguage()
    fun openMembers()
    fun openManual()
    fun openNews()
    fun openNetwork()
    fun openNotification()
    fun openTravelItinerary(itineraryId: String)
    fun openOffline()
    fun openOffers()
    fun openNewsletterBy(startDate: String, endDate: String)
    fun openCardScanner(action: String)
    fun registerUserActivity(groupId: String, chatId: String)
    fun setCategoryIndex(categoryId: String, index: Int)
    fun trackItemQuantity(listId: String, itemId: String, quantity: Int)
    fun trackCarouselClick(bannerId: String, title: String, url: String, position: Int)
    fun openInviteRegisterDialog(invitePath: String)
    fun openSelectImage(source: String)
    fun openOthers()
    fun openCustomerInfoSetting(phone: String, email: String)
    fun switchLanguage(languageCode: String)
    fun openPasswordReset()
    fun trackPayment(method: String, amount: String, currency: String)
    fun openPrivacyPolicyPage(url: String)

    // The actions that the app's other copies of BroadcastListener forward

    fun requestOtp()
    fun openReceipt(title: String)
    fun refreshBilling()
    fun requestMoreTripProduct()
    fun openTransitPass()
    fun blockCardWeb()
    fun openAutoPay()
    fun requestMoreBiometric()
    fun addProductByName(productName: String, product: Product)
    fun openParkingWeb()
    fun switchAccount()
    fun openWidgetSettings()
    fun addBiometricCredential()
    fun openSearchSuggestion(name: String)
    fun recallActivationHelp()
    fun openVersionInfo()
    fun removeAccountBinding(bindingId: String)
    fun setZoneRange(extra: String, name: String, zone: Int)
    fun openKeyboardSettings()
    fun openAccountBindingSearch()
    fun openQrCodeScanner()
    fun removeVipCard()
    fun removeAllPayment()
    fun openLegacyScreen()
    fun refreshProfile()
    fun openReportIssue()
    fun openPointsExtension()
    fun showTripSearchFeedback()
    fun changeCurrencyAndRefresh()
    fun openChargeHistory()
    fun openObPointExchange()
    fun scrollToFirstSection()
    fun showTripSummary(history: TripProductHistory)
    fun showTripReceipt(history: TripProductHistory)
    fun openSettingsHub()
    fun submitTransferRequest(id: String, value: String, date: String, note: String)
    fun openZoneOffer(zoneName: String)
    fun openZipCodeLookup()
    fun setGeoTracking(enabled: Boolean)
    fun openUnlockScreen()
    fun openVisaCard()
    fun openCheckout()
    fun setPinLockEnabled(enabled: Boolean)
    fun setOfflineMode(enabled: Boolean)
    fun openServiceStatus()
    fun showLoginDialog(username: String)
    fun openZoneDetailPage(zoneName: String)
    /**
     * This call and the next three take a nullable ProductSelection, unlike the non-null one in
     * the selection calls above. Callers may pass null, so each implementation has to handle that
     * case. All other parameters in these four are non-null.
     */
    fun confirmProductRedemption(type: String, id: String, couponId: String, spos: String, selection: ProductSelection?)
    fun submitPurchaseRequest(zoneId: String, offerId: String, info: String, detail: String, remark: String, selection: ProductSelection?)
    /**
     * tickets, adults and children are plain Ints, and the signature sets no range for them. A
     * zero or negative count reaches the implementation unless the caller checks it first.
     */
    fun submitBookingRequest(offerId: String, date: String, period: String, tickets: Int, adults: Int, children: Int, bookingCode: String, selection: ProductSelection?)
    fun submitOrder(zoneId: String, offerId: String, info: String, detail: String, remark: String, note: String, selection: ProductSelection?)
    fun setAlertsEnabled(enabled: Boolean)
    fun showPointsBreakdown(pointType: PointType)
    fun showPointTypeDetails(pointType: PointType)
    fun setAnimationEnabled(enabled: Boolean)
    fun openLoanDetail(loanId: String)
    fun openSettingsPage()
    fun openReferralPage()
    fun openZeroFeeCard()
    fun submitJourneyRequest(destinationName: String, originName: String, expectedArrival: String, availableAt: String)
    fun submitYieldRequest(destinationName: String, address: String, bookingRef: String, travelDateId: String, contactNumber: String)
    /**
     * All five parameters are Strings named only by position, so the interface gives them no
     * meaning; the implementation decides what each slot holds, and callers must follow its order.
     * The same applies to submitTextPair, updateTextPair, reportTextPair, and to
     * submitHealthInsurance, submitCardRequest, submitAccountOpening, submitEnrollment and
     * submitApplication near the end.
     */
    fun submitDetailRequest(first: String, second: String, third: String, fourth: String, fifth: String)
    fun submitTextPair(first: String, second: String)
    fun updateTextPair(first: String, second: String)
    fun refreshContent()
    fun reportTextPair(first: String, second: String)
    fun receiveItems(items: JSONArray)
    fun showNotice(text: String)
    fun openVipLounge()
    fun setRecipientName(lifeVipName: String, wealthVipName: String)
    fun openExtraServices()
    fun openVideoDetail(videoId: String)
    fun openOrderDetail(orderId: String)
    fun openUrlPreview(url: String)
    fun openTemplatePreview(template: String)
    fun openStoreLocator()
    fun openBannerDetail(bannerId: String)
    fun setMultiLoginType(type: MultiLoginType)
    fun setOverlayVisible(visible: Boolean)
    fun openVisitorPass()
    fun showLoadingIndicator()
    fun openSurveyPage(surveyId: String)
    fun openUnverifiedBanner()
    fun openVoiceSearch(query: String)
    fun openLoungeList()
    fun openKeyPairSetup()
    fun openHeaderMenu()
    fun openYieldCalculator()
    fun openSplitPayment()
    fun openJackpotPage()
    fun openInterestRates()
    fun openCalendarView()
    fun setFaceIdEnabled(enabled: Boolean)
    fun openNewCardForm()
    fun setRoamingEnabled(enabled: Boolean)
    fun setNewsletterOptIn(enabled: Boolean)
    fun openTermsUpdate()
    fun setKeepSignedIn(enabled: Boolean)
    fun submitInvoiceRequest(type: String, carrier: String, phone: String, ubn: String)
    fun setHeaderTitle(title: String, subtitle: String)
    fun submitAddressChange(city: String, district: String, road: String, zip: String)
    fun openTripDetail(tripId: String)
    fun openRatingPrompt()
    fun openVoucherDetail(id: String)
    fun openExpenseSummary()
    fun openUsageGuide()
    fun openSpendingReport()
    fun openOverviewPage()
    fun openNotificationCenter()
    fun openEmergencyContact()
    fun setZoneFilter(city: String, keyword: String)
    fun sendZoneQuery(zone: String, userId: String, category: String)
    fun setPreferenceValue(key: String, value: String)
    fun openQuotaStatus()
    fun setSortOrder(key: String, order: String)
    fun setTimeZone(city: String, zone: String)
    fun setPhoneNumber(key: String, phone: String)
    fun openCheckInPage()
    fun openZoneList()
    fun removeRecentSearch(keyword: String)
    fun openWifiSettings()
    fun clearSearchHistory()
    /**
     * month is the first argument and year the second. Both are Strings, so a call with the two
     * swapped still compiles.
     */
    fun setYearFilter(month: String, year: String)
    fun openSecureLogin()
    fun openCouponList()
    fun openQuestionnaire()
    fun openProfilePage()
    fun submitDonation(orgName: String, amount: String, message: String)
    fun openPromoCenter()
    fun trackCustomEvent(category: String, action: String, label: String)
    fun openLinkedAccount(accountId: String)
    fun openTopUpPage(phoneNumber: String)
    fun clearExpiredTokens()
    fun openGuidePage()
    fun openZoneLanding()
    fun openMapView()
    fun clearQueuedEvents()
    fun openPushInbox()
    fun saveCredentials(username: String, password: String, pin: String)
    fun showCardStatementDetail(cardId: String, transaction: StatementCreditCardTransactionItem)
    /**
     * productCode is nullable, so passing null is allowed and every implementation must cope with
     * it.
     */
    fun openUpsellPage(productCode: String?)
    fun openSyncStatus()
    fun openExpressCheckout()
    fun openExchangeRateScreen()
    fun openOptionsMenu()
    fun openDeepLink(id: String)
    fun openProfileEdit(id: String)
    fun setPreferredBranch(id: String, code: String)
    fun openExpenseReport(id: String)
    fun openJobBoard()
    fun openVideoCall(id: String)
    fun openVoiceMenu()
    fun openKnowledgeBase(id: String)
    fun clearFieldError(id: String)
    fun openGoalsPage()
    fun setSelectedOption(id1: String, id2: String, id3: Int)
    fun openMenu()
    fun openTripSearch()
    fun openVoteDialog(id: String)
    fun openZoneMap()
    /**
     * id2 and id3 are adjacent Ints and id1 and id4 are Strings. A call that swaps the two Ints
     * still compiles, so the signature alone does not guard their order.
     */
    fun submitOfferClaim(id1: String, id2: Int, id3: Int, id4: String)
    fun openQuickInfo()
    fun openAnnouncement(id: String)
    fun setTabSelection(id1: String, id2: String, id3: Int)
    fun setTrackingConsent(enabled: Boolean)
    fun showHomePage()
    fun openGroupChat(id: String)
    fun openZoneHome()
    fun setMessageHandler(handler: MessageHandler)
    fun openUnitConverter()
    fun openSupportChat()
    fun openGiftCards()
    fun openKioskMode()
    fun openJourneyPlanner()
    fun openExpiryNotice()
    fun openYellowPages()
    fun setEventListener(listener: ActionCallback2)
    fun setInteractionListener(listener: ActionCallback2)
    fun setMerchantCode(code: String, name: String)
    fun showCouponDetail(code: String)
    fun submitDepositRequest(code: String, amount: String, city: String)
    fun submitQuantityRequest(code: String, level: String, description: String, order: Int)
    fun submitZoneSelection(code: String, name: String, description: String)
    /**
     * The ActionCallback2 counterpart of the earlier registerPushHandler. A call with an
     * ActionCallback-typed callback never reaches this override, even though its three String
     * arguments match.
     */
    fun registerPushHandler(msgType: String, callback: ActionCallback2, tag: String, token: String)
    fun registerEventHandler(eventType: String, callback: ActionCallback2, key: String, offer: RedeemableOffer)
    fun onServerRequest(eventType: String, payload: String, source: String)
    fun sendUsageEvent(eventName: String, value: Int, label: String)
    fun addProductWithNote(position: Int, product: Product, note: String)
    fun addProductDirect(position: Int, product: Product)
    fun updateProductQuantity(position: Int, product: Product)
    /**
     * Same name as the earlier addProductWithQuantity(productId, attributes, quantity). A leading
     * Int position routes the call here, and a leading String routes it to the other.
     */
    fun addProductWithQuantity(position: Int, product: Product, quantityText: String)
    fun addProductToCart(position: Int, product: Product, itemLabel: String)
    fun addToWishlist(position: Int, product: Product)
    fun trackConsent(countryCode: String, languageId: String, optInBulk: String)
    fun trackExpiringPoints(companyName: ExpiringTreePoints)
    fun trackCookie(arg: String)
    fun trackChannel(channel: String)
    fun trackEvent(eventName: String)
    fun trackInstitution(institutionId: String, partNo: Int)
    fun trackStockCode(stockCode: String)
    fun onDialogClosed()
    fun onMenuLinkClicked()
    fun onGiftLinkClicked()
    fun onWelcomeBonus()
    fun onYearPoints()
    fun trackPromoCode(promoCode: String)
    fun trackRefund(reason: String, referenceNumber: String, proofUrl: String)
    fun trackCustomerService(subject: String, category: String, message: String)
    fun trackBody(partialBody: String, fullBody: String)
    fun trackUnbind(socialProvider: String)
    /**
     * upperYear is a String but lowerYear is an Int. A caller holding both bounds as numbers has
     * to format upperYear before calling, for example upperYear = 2030.toString() with lowerYear =
     * 2020.
     */
    fun trackConsentYears(upperYear: String, lowerYear: Int)
    fun trackVideoFile(fileName: String)
    /**
     * Takes the same java.util.HashMap<String, String> as sendAnalyticsParams and
     * sendTrackingEvent, so a map built once with hashMapOf can be passed to any of the three.
     */
    fun logEvent(eventName: String, eventData: HashMap<String, String>)
    fun onOtpVerify()
    fun onChatbotOpened()
    fun submitHealthInsurance(first: String, second: String, third: String, fourth: String)
    fun submitCardRequest(first: String, second: String, third: String, fourth: String)
    fun openItineraryView()
    fun submitAccountOpening(first: String, second: String, third: String, fourth: String, fifth: String)
    fun submitEnrollment(first: String, second: String, third: String, fourth: String)
    fun submitApplication(first: String, second: String, third: String, fourth: String)

    // The actions that the screens call on the fan-out and no copy named

    fun openKycForm()
    fun afterCouponCancel()
    fun afterCouponConfirm()
    fun sendSelect(name: String, value: String)
    fun sendDeselect(name: String, value: String)
    fun openDebugMenu()
    fun recordCouponUse(activityName: String)
    fun dismissDialog()
    fun openYearPlanner()
    fun openLocaleSettings()
    fun openWishlist()
    fun openOtpVerification()
    fun openSecurityQuestions()
    /**
     * Accepts null for each of the three answers, whereas sendSurveyAnswers takes the same three
     * as non-null Strings. A caller holding possibly-null answers can reach only this member
     * unless it replaces the nulls first.
     */
    fun submitSurveyAnswers(first: String?, second: String?, third: String?)
    fun openYieldHistory()
    fun openLanguagePicker()
    fun logHelpClicked()
    fun logCouponClicked()
    fun logMissionListOpened()
    fun setLoginResult(success: Boolean)
    fun openInvoicePage()
    fun refresh()
    fun openLockScreen()
    fun openFxRates()
    fun setKeyboardVibration(enabled: Boolean)
    fun openUpgradePage(inviteCode: String)
    fun openRedemptionHistory()
    fun notifyLoginType(type: MultiLoginType)
    fun clear()
    fun send(name: String)
    fun broadcast(name: String)
    fun showExpiringPoints(points: ExpiringTreePoints)
    fun openEventBanner(title: String)
    fun openYoutubeLink()
    fun openStatusPage(status: String)
    fun openFundTransfer(name: String)
    /**
     * This method and openPreviewPage take their single argument as nullable. Passing null is
     * allowed, so implementations must handle it.
     */
    fun openRecordDetail(label: String?)
    fun openPreviewPage(installationId: String?)
    fun checkEmailFormat(email: String)
    fun onPageResumed()
    fun sendSurveyAnswers(first: String, second: String, third: String)
    fun setCurrentUser(user: User)
    fun logInfoClick()
    fun record(source: String)
    fun openCompareRates()
    fun openBrowserTab(url: String)
    fun showDialog(title: String, message: String, url: String)
    fun logSortClick(ascending: Boolean)
    fun sendTabEvent(category: String, tab: String, label: String)
    fun openUserDirectory()
    fun onActionProductViewVoucherDetailedClicked()
    fun openZoneLegacy(type: String)
    fun openSmsCodeInput()
    /**
     * Shares its single Context parameter with initialize but is a separate member. A Java caller
     * that passes null here fails at a Kotlin implementation's entry with a NullPointerException,
     * because Kotlin checks non-null parameters on public functions.
     */
    fun initializeSdk(context: Context)
    fun handleCubeSsoEntry()
    fun handleDefaultEntry()
    fun openExchangeList()
    fun openNavigationTarget(label: String)

    companion object {
        /** The app's fan-out of these actions. */
        @JvmStatic
        fun getInstance(): BroadcastListener = BroadcastListener.getInstance()

        // A second name for the same call as getInstance: both return whatever
        // BroadcastListener.getInstance() gives, and neither caches or wraps it, so they are
        // interchangeable. Any change to how the instance is obtained belongs in
        // BroadcastListener. The declared return type is BroadcastListener, not AppActions, so
        // callers see that class's own API.
        @JvmStatic
        fun getActionHandler(): BroadcastListener = BroadcastListener.getInstance()
    }
}
