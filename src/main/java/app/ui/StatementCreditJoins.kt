package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode

// The statement-credit screens' names for classes that stand under other names.

/** The toolbar's coupon badge switch: the statement-credit coupon filter's. */
typealias CouponBadgeHolder = StatementCreditCouponFilter

/** The coupon badge that the statement-credit screen shows. */
typealias CouponBadgeState = CouponBadgeState2

typealias TextFormatter = StringResolver

/** Formats a dialog's text as StringResolver resolves it. */
fun StringResolver.format(text: String): String = resolve(text)

typealias ScreenTracker = Analytics

typealias CouponListDialog = CouponSelectionDialog

/** The coupon list's listener that hands the picked coupon to the detail's presenter. */
typealias CouponSelectionHandler = CouponListenerImpl

typealias ScrollStateLayoutListener = ScrollCheckListener

typealias CoverImageBinder5 = CouponListCallback3

typealias ActionGuard = ClickGuard

/** Whether a tap is to be ignored, as ClickGuard lets one tap through at a time. */
fun ClickGuard.shouldBlock(context: Context?): Boolean = isBlocked(context)

/** The statement-credit pages' info and terms dialogs: a title and its text, as the exchange detail shows them. */
typealias InfoDialogFragment = ExchangeDetailDialog

typealias TermsDialogFragment = ExchangeDetailDialog

typealias StatementCreditTracker = Analytics

/** The statement-credit detail's request answer and its type (StatementCreditPresenterImpl). */
typealias ViewDecorators = StatementDetailCallback

/** The points that the statement-credit screen hands its link and screen events. */
typealias NavigationEvent = PointsValue

/** The statement-credit coupon list's states: the coupons, a failed request's status, none. */
typealias CouponListState = SealedBase9

typealias StatusCodeData = StatusCodeHolder6

/** A coupon row's taps: the coupon's detail, or its use. */
internal typealias CouponItemCallback = CouponClickHandler

/** The coupon list page's layout (the list and its header), as BindingFactory inflates it. */
object RecyclerLayoutBindings {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerLayoutBinding =
        BindingFactory.inflateRecyclerLayoutBinding(inflater, parent, attach)
}

/** The available coupons list's closing row: the footer message. */
object CouponFooterHolder : ListItemType(2)

/** The coupon list's message in place of the list: a failed request's status, or that a tab has no coupons. */
fun StatusView.showError(code: MMOStatusCode) = showValidationError(code)

fun StatusView.showAvailable() = showMessageOnly(context.getString(R.string.statement_credit_coupons_none_available))

fun StatusView.showUsed() = showMessageOnly(context.getString(R.string.statement_credit_coupons_none_used))

/** An available coupon's row in the coupon sheet: its name, mark, discount, least amount and end date. */
val StatusCardBinding.detailText: android.widget.TextView get() = firstText
val StatusCardBinding.iconImage: android.widget.ImageView get() = imageView
val StatusCardBinding.titleText: android.widget.TextView get() = secondText
val StatusCardBinding.valueText: android.widget.TextView get() = thirdText
val StatusCardBinding.footerText: android.widget.TextView get() = fourthText
