package app.ui

// The coupon screens' classes under the other names that their callers give them.

/** The request service that the coupon requests are sent through. */
typealias CouponService = ActionDispatcher

/** The voucher list of a coupon's detail and the holder base of its rows. */
typealias CouponAdapter3 = CouponVoucherAdapter
typealias VoucherViewHolder = CouponViewHolder10

/** The voucher rows by format: number with copy and exchange link, barcode, picture, use button. */
typealias CouponItemViewHolder = CouponViewHolder
typealias VoucherItemViewHolder = VoucherItemHolder
typealias VoucherV4ViewHolder = CouponViewHolder4
typealias VoucherV5ViewHolder = CouponDetailHolder
typealias VoucherV6ViewHolder = CouponDetailHolder

/** A two-button answer (confirm or cancel). */
typealias ActionCallback5 = ConfirmListener

/** The statement-credit coupon list's answer. */
typealias CouponListListener = CouponListCallback3

/** The app's analytics and its link check under the coupon screens' names. */
typealias AnalyticsInitializerService = Analytics
typealias AppTracker = Analytics
typealias DeepLinks = StringResolver
typealias DeepLinkChecker = StringResolver

/** The answer type of a coupon list request. */
typealias RequestHelper = VoucherResponseToken

/** The decoder of the coupon detail intent's hidden extra names. */
typealias MathProblemDecorator = ViewBinders15

/** The coupon badge's states and the statement-credit list's loading row. */
typealias BadgeState = ViewHelper2
typealias LogoAnimState = CouponBadgeState2
typealias FooterItem = FlagSingletonA

/** The receiving screen's failed request: its status shown in the screen's message. */
fun StatusView.setStatusCode(code: com.garvario.mymobione.data.basic.MMOStatusCode) = showValidationError(code)

/** The trip/VIP view model's card points request: its member (the session) and its answer's type. */
typealias ReflectiveStringInvoker = com.garvario.mymobione.data.user.User?

object ReflectiveStringInvokerHolder {
    val DEFAULT_INSTANCE: ReflectiveStringInvoker
        get() = SessionStore.current
}

typealias ResponseType = CreditCardPointTypeToken

/** The statement-credit coupon's detail sheet: its layout, and its close icon that dismisses it. */
object CouponDialogSupport {
    fun inflateBinding(inflater: android.view.LayoutInflater): StatementCreditViewCouponDetailDialogBinding =
        StatementCreditViewCouponDetailDialogBinding.inflate(inflater)

    fun onCloseClicked(dialog: CouponDetailDialog, view: android.view.View?) = ViewBinders5.dismissDialogOnClick(dialog, view)
}
