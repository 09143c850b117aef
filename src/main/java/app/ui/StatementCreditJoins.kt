package app.ui

import android.content.Context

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
