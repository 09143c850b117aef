package app.ui

import android.content.Context

// The card screens' names for classes that stand under other names.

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

typealias CreditAppliedItemViewHolder = ItemViewHolder8

typealias CoverImageBinder5 = CouponListCallback3

typealias CouponListParser = StatementCreditCouponListType2

typealias CouponInfoParser = StatementCreditCouponListType3

typealias StatementViewItem = ViewType

typealias MultiLoginActivityCallback = TripProductHistoryCallback

typealias StateFetcher = TripProductHistoryType

typealias ActionGuard = ClickGuard

/** Whether a tap is to be ignored, as ClickGuard lets one tap through at a time. */
fun ClickGuard.shouldBlock(context: Context?): Boolean = isBlocked(context)

/** The statement-credit pages' info and terms dialogs: a title and its text, as the exchange detail shows them. */
typealias InfoDialogFragment = ExchangeDetailDialog

typealias TermsDialogFragment = ExchangeDetailDialog

typealias StatementCreditTracker = Analytics

/** The member card carousel under the name that its screen and bindings give it. */
typealias CoverFlowGallery = FastLotteryActivity

/** The request layer's holder, as the campaigns list's view model reaches it. */
typealias ComponentFactory = ServiceHolder

/** The trip result's request and its answer type (TripResultViewModel). */
typealias TripResultResponseHandler = VoidCallback2

typealias ResponseContext = ResponseVoidType

typealias ResponseVoidType = VoidResponseType3

/** The statement-credit detail's request answer and its type (StatementCreditPresenterImpl). */
typealias ViewDecorators = StatementDetailCallback

typealias RequestPermissionsCallback = StatementDetailListType
