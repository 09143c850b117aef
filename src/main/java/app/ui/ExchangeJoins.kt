package app.ui

// The exchange screens' names for the request layer, formatters and helpers that the build holds
// under other names.
typealias RestfulAPIProvider = ApiProvider
typealias RestfulAPI = ActionDispatcher
typealias ApiReqAdapter = ActionDispatcher
typealias ResearchSource = CouponHandlerProvider
typealias ResearchData = ActionDispatcher
typealias DateParser = DateUtils
typealias GlideFactory2 = ViewBinders14
typealias ExchangeViewState = AbstractConfig
typealias StatusDialogListener = TrueViewFilter
typealias ErrorDialogListener = TrueViewFilter
typealias MemberBindingActivity = ExchangeActivity
typealias PointsManager = BankBonusPointStore
typealias InfoManager = BankBonusPointStore
typealias LoadingDialogFactory = LayoutBindings
typealias ActionQueue = ActionDispatcher
typealias PointsPresenter = ContextActionListener
typealias CurrencyAdapter = TransactionCurrencyAdapter
typealias NumberFormatter = DateNumberFormatter

/** The transaction page under the name its listeners give it: the same four requests (transactionData). */
typealias DetailFragment2 = ExchangeFragment
