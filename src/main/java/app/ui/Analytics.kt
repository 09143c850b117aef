/*
 * Turns each named call into one tracker event. Each wrapper passes its own name and arguments to
 * record, which flattens them into alternating keys arg0, arg1 and so on, with the described
 * values, before calling track. A few wrappers append named extras to the vararg list, some only
 * when non-null, so which key an extra lands on depends on what was passed. The getters on an
 * instance return that instance. Those on the nested objects, the companion and the EventLogger
 * class all go through the companion's getInstance to SharedCacheProvider. current is a separate
 * slot, read and written only through its own accessors.
 */
package app.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garvario.mymobione.data.user.User

/**
 * The app's analytics: each call records one event, named for the call, with its arguments as
 * the event's parameters, through the [AnalyticsTracker] it is made with (Firebase Analytics for the
 * app's own instance, see [SharedCacheProvider]). Screens pass themselves: they are recorded by name.
 */
class Analytics(private val tracker: app.ui.AnalyticsTracker) {

    /**
     * Builds the flat key/value list the tracker takes: for args (a, b) it passes arg0,
     * describe(a), arg1, describe(b). A null argument keeps its key with a null value, and no
     * arguments give an event with no parameters.
     */
    private fun record(event: String, args: Array<out Any?>) {
        val params = ArrayList<Any?>()
        args.forEachIndexed { i, value ->
            params.add("arg$i")
            params.add(describe(value))
        }
        // The spread hands keys and values over as one vararg, an even count with each key before
        // its value.
        tracker.track(event, *params.toTypedArray())
    }

    /**
     * Screens are recorded by class simple name and enums by name, not by toString; anything else
     * goes through toString.
     */
    private fun describe(value: Any?): String? = when (value) {
        null -> null
        is Activity, is Fragment -> value.javaClass.simpleName
        is Enum<*> -> value.name
        else -> value.toString()
    }

    /**
     * The user's id becomes the tracker's identity; clearUser resets it.
     */
    fun setUser(user: User) {
        tracker.identify(user.id)
    }

    fun clearUser() {
        tracker.reset()
    }

    /**
     * tab and action are appended only when at least one of them is non-null, and then both are
     * appended. trackEvent(x, tab = t) records x, t and null as arg0 to arg2, while trackEvent(x)
     * records arg0 only.
     */
    @JvmOverloads
    fun trackEvent(vararg args: Any?, tab: Any? = null, action: Any? = null) =
        record("trackEvent", if (tab == null && action == null) args else arrayOf(*args, tab, action))

    /**
     * points is appended even when null, so openLink(a) records a and null as arg0 and arg1.
     */
    fun openLink(vararg args: Any?, points: Any? = null) = record("openLink", arrayOf(*args, points))

    /**
     * As with openLink, the points slot is present even when null.
     */
    fun sendEventQuery(vararg args: Any?, points: Any? = null) = record("sendEventQuery", arrayOf(*args, points))

    fun logEvent(vararg args: Any?) = record("logEvent", args)

    /**
     * Only a non-null label and count are appended, so logScreenView(a, count = 3) records 3 at
     * arg1, where a label would otherwise have gone.
     */
    fun logScreenView(vararg args: Any?, label: Any? = null, count: Any? = null) =
        record("logScreenView", arrayOf(*args, *listOfNotNull(label, count).toTypedArray()))

    /**
     * label is appended only when it is non-null.
     */
    @JvmOverloads
    fun trackScreen(vararg args: Any?, label: Any? = null) =
        record("trackScreen", if (label == null) args else arrayOf(*args, label))

    fun logScreen(vararg args: Any?) = record("logScreen", args)

    /**
     * As with trackScreen, points is added only when non-null, unlike openLink.
     */
    fun trackScreenView(vararg args: Any?, points: Any? = null) =
        record("trackScreenView", if (points == null) args else arrayOf(*args, points))

    /**
     * From here each wrapper records its arguments unchanged under its own name; the method picked
     * decides only the event name.
     */
    fun trackError(vararg args: Any?) = record("trackError", args)

    fun setUserProperty(vararg args: Any?) = record("setUserProperty", args)

    fun setTransactionProperty(vararg args: Any?) = record("setTransactionProperty", args)

    fun setOfficialProperty(vararg args: Any?) = record("setOfficialProperty", args)

    fun setMarketingProperty(vararg args: Any?) = record("setMarketingProperty", args)

    fun trackClick(vararg args: Any?) = record("trackClick", args)

    fun trackButtonClick(vararg args: Any?) = record("trackButtonClick", args)

    fun sendError(vararg args: Any?) = record("sendError", args)

    fun sendAction(vararg args: Any?) = record("sendAction", args)

    fun reportEvent(vararg args: Any?) = record("reportEvent", args)

    fun logTracker(vararg args: Any?) = record("logTracker", args)

    fun logTabSelected(vararg args: Any?) = record("logTabSelected", args)

    fun logMessage(vararg args: Any?) = record("logMessage", args)

    fun logMessage2(vararg args: Any?) = record("logMessage2", args)

    fun logLoginComplete(vararg args: Any?) = record("logLoginComplete", args)

    fun logError(vararg args: Any?) = record("logError", args)

    fun update(vararg args: Any?) = record("update", args)

    fun trackWidgetExist(vararg args: Any?) = record("trackWidgetExist", args)

    fun trackWidgetClick(vararg args: Any?) = record("trackWidgetClick", args)

    fun trackUnknownError(vararg args: Any?) = record("trackUnknownError", args)

    fun trackKnownError(vararg args: Any?) = record("trackKnownError", args)

    fun trackTaskClick(vararg args: Any?) = record("trackTaskClick", args)

    fun trackTabSelection(vararg args: Any?) = record("trackTabSelection", args)

    fun trackSuccess(vararg args: Any?) = record("trackSuccess", args)

    fun trackResult(vararg args: Any?) = record("trackResult", args)

    fun trackRedeemButtonClick(vararg args: Any?) = record("trackRedeemButtonClick", args)

    fun trackProductEvent(vararg args: Any?) = record("trackProductEvent", args)

    fun trackFragment(vararg args: Any?) = record("trackFragment", args)

    fun trackDialog(vararg args: Any?) = record("trackDialog", args)

    fun trackConversionEvent(vararg args: Any?) = record("trackConversionEvent", args)

    fun trackConversionDone(vararg args: Any?) = record("trackConversionDone", args)

    fun trackAction(vararg args: Any?) = record("trackAction", args)

    fun setScreenSource(vararg args: Any?) = record("setScreenSource", args)

    fun sendMessage2(vararg args: Any?) = record("sendMessage2", args)

    fun sendJoined(vararg args: Any?) = record("sendJoined", args)

    fun sendEvent(vararg args: Any?) = record("sendEvent", args)

    fun sendLog(vararg args: Any?) = record("sendLog", args)

    fun screen(vararg args: Any?) = record("screen", args)

    fun route(vararg args: Any?) = record("route", args)

    fun report(vararg args: Any?) = record("report", args)

    fun recordQuery(vararg args: Any?) = record("recordQuery", args)

    fun logVoucherUse(vararg args: Any?) = record("logVoucherUse", args)

    fun logVipStatus(vararg args: Any?) = record("logVipStatus", args)

    fun logSource(vararg args: Any?) = record("logSource", args)

    fun logSelectThirdPartyLoginFlow(vararg args: Any?) = record("logSelectThirdPartyLoginFlow", args)

    fun logRedeem(vararg args: Any?) = record("logRedeem", args)

    fun logPlayClick(vararg args: Any?) = record("logPlayClick", args)

    fun logInvoiceClick(vararg args: Any?) = record("logInvoiceClick", args)

    fun logInfoClick(vararg args: Any?) = record("logInfoClick", args)

    fun logExchange(vararg args: Any?) = record("logExchange", args)

    fun logExchangeComplete(vararg args: Any?) = record("logExchangeComplete", args)

    fun logClick(vararg args: Any?) = record("logClick", args)
    fun logUseCoupon(vararg args: Any?) = record("logUseCoupon", args)
    fun logViewCoupon(vararg args: Any?) = record("logViewCoupon", args)
    fun logExchangeResult(vararg args: Any?) = record("logExchangeResult", args)

    /**
     * A member function named like the nested object and the top-level class. A call on an
     * instance, such as analytics.EventLogger(x), records an event named EventLogger.
     */
    fun EventLogger(vararg args: Any?) = record("EventLogger", args)

    fun logInput(vararg args: Any?) = record("logInput", args)

    fun logPoints(vararg args: Any?) = record("logPoints", args)

    fun track(vararg args: Any?) = record("track", args)

    fun logSelection(vararg args: Any?) = record("logSelection", args)

    fun logWithLabel(vararg args: Any?) = record("logWithLabel", args)

    fun trackStep(vararg args: Any?) = record("trackStep", args)

    fun trackLogin(vararg args: Any?) = record("trackLogin", args)

    fun trackPhone(vararg args: Any?) = record("trackPhone", args)

    fun handle(vararg args: Any?) = record("handle", args)

    fun trackTripProductClick(vararg args: Any?) = record("trackTripProductClick", args)

    fun logActivityClick(vararg args: Any?) = record("logActivityClick", args)

    fun trackCardDetail(vararg args: Any?) = record("trackCardDetail", args)

    fun logAction(vararg args: Any?) = record("logAction", args)

    fun logButtonClick(vararg args: Any?) = record("logButtonClick", args)

    fun logTransaction(vararg args: Any?) = record("logTransaction", args)

    fun trackCouponAction(vararg args: Any?) = record("trackCouponAction", args)

    fun trackRedeem(vararg args: Any?) = record("trackRedeem", args)

    fun trackInfoClick(vararg args: Any?) = record("trackInfoClick", args)

    fun clearSearchHistory(vararg args: Any?) = record("clearSearchHistory", args)

    fun trackFirstTab(vararg args: Any?) = record("trackFirstTab", args)

    fun trackSecondTab(vararg args: Any?) = record("trackSecondTab", args)

    fun logStatementCreditClick(vararg args: Any?) = record("logStatementCreditClick", args)

    fun trackTopUpPage(vararg args: Any?) = record("trackTopUpPage", args)

    fun openTicketPurchase(vararg args: Any?) = record("openTicketPurchase", args)

    fun setUpdated(vararg args: Any?) = record("setUpdated", args)

    fun setBiometricEnabled(vararg args: Any?) = record("setBiometricEnabled", args)

    fun log(vararg args: Any?) = record("log", args)

    fun logExchangeClick(vararg args: Any?) = record("logExchangeClick", args)

    fun logFilterSelected(vararg args: Any?) = record("logFilterSelected", args)

    fun logOnClickCreditCarrierRegisterSuccess(vararg args: Any?) = record("logOnClickCreditCarrierRegisterSuccess", args)

    fun logPointHistoryClick(vararg args: Any?) = record("logPointHistoryClick", args)

    fun logSortOrder(vararg args: Any?) = record("logSortOrder", args)

    fun logTabClick(vararg args: Any?) = record("logTabClick", args)

    fun reportBindingSource(vararg args: Any?) = record("reportBindingSource", args)

    fun reportTransactionDetail(vararg args: Any?) = record("reportTransactionDetail", args)

    fun send(vararg args: Any?) = record("send", args)

    fun sendButtonEvent(vararg args: Any?) = record("sendButtonEvent", args)

    fun sendResultEvent(vararg args: Any?) = record("sendResultEvent", args)

    fun sendScreenView(vararg args: Any?) = record("sendScreenView", args)

    fun setAgreedTerms(vararg args: Any?) = record("setAgreedTerms", args)

    fun setBindingSource(vararg args: Any?) = record("setBindingSource", args)

    fun setLoggedIn(vararg args: Any?) = record("setLoggedIn", args)

    fun setRegistrationResult(vararg args: Any?) = record("setRegistrationResult", args)

    fun trackBackClick(vararg args: Any?) = record("trackBackClick", args)

    fun trackBannerClick(vararg args: Any?) = record("trackBannerClick", args)

    fun trackCouponClick(vararg args: Any?) = record("trackCouponClick", args)

    fun trackExpiringPoints(vararg args: Any?) = record("trackExpiringPoints", args)

    fun trackHelpClick(vararg args: Any?) = record("trackHelpClick", args)

    fun trackKeyword(vararg args: Any?) = record("trackKeyword", args)

    fun trackLoginClick(vararg args: Any?) = record("trackLoginClick", args)

    fun trackMissionClick(vararg args: Any?) = record("trackMissionClick", args)

    fun trackMissionListOpened(vararg args: Any?) = record("trackMissionListOpened", args)

    fun trackMissionRedeem(vararg args: Any?) = record("trackMissionRedeem", args)

    /** The mission pages' events (the detail page's view and share, the list's filter). */
    fun logPageView(vararg args: Any?) = record("logPageView", args)

    fun logShareClick(vararg args: Any?) = record("logShareClick", args)

    fun homeMissionFilter(vararg args: Any?) = record("homeMissionFilter", args)

    fun trackMoreClick(vararg args: Any?) = record("trackMoreClick", args)

    fun trackProductClick(vararg args: Any?) = record("trackProductClick", args)

    fun trackRewardsProgramClick(vararg args: Any?) = record("trackRewardsProgramClick", args)

    fun trackSelectedOption(vararg args: Any?) = record("trackSelectedOption", args)

    fun trackTabClick(vararg args: Any?) = record("trackTabClick", args)

    fun trackTabSelected(vararg args: Any?) = record("trackTabSelected", args)

    fun trackVipClick(vararg args: Any?) = record("trackVipClick", args)

    fun trackVipEntranceClick(vararg args: Any?) = record("trackVipEntranceClick", args)

    fun trackVoucherEvent(vararg args: Any?) = record("trackVoucherEvent", args)

    fun trackBrightnessClick(vararg args: Any?) = record("trackBrightnessClick", args)

    fun logVoucherEvent(vararg args: Any?) = record("logVoucherEvent", args)

    fun logSelect(vararg args: Any?) = record("logSelect", args)

    fun logDeselect(vararg args: Any?) = record("logDeselect", args)

    fun logExchangeDetailView(vararg args: Any?) = record("logExchangeDetailView", args)

    /** The notification and e-invoice screens' events. */
    fun logRead(vararg args: Any?) = record("logRead", args)

    fun logDelete(vararg args: Any?) = record("logDelete", args)

    fun trackView(vararg args: Any?) = record("trackView", args)

    fun trackCategory(vararg args: Any?) = record("trackCategory", args)

    fun openProductDetail(vararg args: Any?) = record("openProductDetail", args)

    fun logCheckPrizeClick(vararg args: Any?) = record("logCheckPrizeClick", args)

    fun logWinPrizeDialogClick(vararg args: Any?) = record("logWinPrizeDialogClick", args)

    fun logNoPrizeDialogClick(vararg args: Any?) = record("logNoPrizeDialogClick", args)

    fun logPrizeResult(vararg args: Any?) = record("logPrizeResult", args)

    fun logAddToCart(vararg args: Any?) = record("logAddToCart", args)

    fun logZoneSelection(vararg args: Any?) = record("logZoneSelection", args)

    fun logBrandInfoClick(vararg args: Any?) = record("logBrandInfoClick", args)

    fun trackCategoryClick(vararg args: Any?) = record("trackCategoryClick", args)

    fun trackBrandClick(vararg args: Any?) = record("trackBrandClick", args)

    fun trackProductSelect(vararg args: Any?) = record("trackProductSelect", args)

    fun addProductToCart(vararg args: Any?) = record("addProductToCart", args)

    fun submitZoneSelection(vararg args: Any?) = record("submitZoneSelection", args)

    fun trackBrandInfoClick(vararg args: Any?) = record("trackBrandInfoClick", args)

    /** Each way of reaching the app's instance that callers use, on an instance at hand. */
    @JvmName("sameInstance")
    fun getInstance(): Analytics = this

    /**
     * Returns the instance it is called on, not the shared one. Called on another instance, it
     * does not switch to SharedCacheProvider's.
     */
    fun getAnalytics(): Analytics = this

    fun getTracker(): Analytics = this

    fun tracker(): Analytics = this

    /** The app's instance under the names that its callers reach it by. */
    object AnalyticsTracker {
        /**
         * Analytics.getInstance() here resolves to the companion's, not to the instance getter.
         * Each getter below asks SharedCacheProvider on every call and keeps nothing.
         */
        @JvmStatic
        fun getInstance(): Analytics = Analytics.getInstance()

        fun instance(): Analytics = Analytics.getInstance()

        fun tracker(): Analytics = Analytics.getInstance()

        fun getTracker(): Analytics = Analytics.getInstance()
    }

    /**
     * logMemberBinding records a logEvent with the source as its single argument.
     */
    object EventLogger {
        @JvmStatic
        fun getInstance(): Analytics = Analytics.getInstance()

        fun instance(): Analytics = Analytics.getInstance()

        fun logMemberBinding(source: Any?) = Analytics.getInstance().logEvent(source)
    }

    companion object {
        /**
         * A slot that getCurrent and setCurrent read and write. getInstance does not consult it,
         * so setting it does not change which instance the other getters return.
         */
        private var current: Analytics? = null

        /**
         * Gives the slot as last set; null until setCurrent is called.
         */
        @JvmStatic
        fun getCurrent(): Analytics? = current

        @JvmStatic
        fun setCurrent(analytics: Analytics?) {
            current = analytics
        }

        /**
         * Every static route to the app's analytics ends here. Nothing is cached, so each call
         * goes to SharedCacheProvider.
         */
        @JvmStatic
        fun getInstance(): Analytics = SharedCacheProvider.getInstance()

        @JvmStatic
        fun getInstance2(): Analytics = getInstance()

        fun instance(): Analytics = getInstance()

        /**
         * From Java this property reads as instanceValue(), because its default getter name
         * getInstance is taken by the function above.
         */
        val instance: Analytics
            @JvmName("instanceValue") get() = getInstance()

        fun tracker(): Analytics = getInstance()

        fun getTracker(): Analytics = getInstance()

        /**
         * Likewise the getter is trackerValue, because getTracker is already taken.
         */
        val tracker: Analytics
            @JvmName("trackerValue") get() = getInstance()

        val eventLogger: Analytics
            get() = getInstance()

        val defaultHolder: Analytics
            get() = getInstance()

        /** Records that a screen was shown: [args] name it and where it came from. */
        fun emitImpression(analytics: Analytics, vararg args: Any?) = analytics.record("emitImpression", args)

        /** The calls that go to the class rather than to an instance. */
        fun logEvent(vararg args: Any?) = getInstance().logEvent(*args)
    }
}

/** Other names that callers give the app's analytics. */
typealias TrackingManager = Analytics
/**
 * Each alias is the same class, so a TrackingManager or ProfileUpgradeTracker is an Analytics with
 * the same events.
 */
typealias AppEventHolder = Analytics
typealias ProfileUpgradeTracker = Analytics

/** The app's analytics under the name that the screens' event logging gives it. */
class EventLogger private constructor() {
    /**
     * The top-level EventLogger cannot be constructed, since its constructor is private. It only
     * routes to the companion getInstance of Analytics, and its logEvent records on that instance.
     */
    companion object {
        @JvmStatic
        fun getInstance(): Analytics = Analytics.getInstance()

        fun getTracker(): Analytics = Analytics.getInstance()

        fun instance(): Analytics = Analytics.getInstance()

        /**
         * Named instanceValue for the same reason as in the Analytics companion: getInstance is
         * already taken.
         */
        val instance: Analytics
            @JvmName("instanceValue") get() = Analytics.getInstance()

        fun logEvent(vararg args: Any?) = Analytics.getInstance().logEvent(*args)
    }
}
