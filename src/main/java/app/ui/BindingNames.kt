package app.ui

// Names the binder files use for classes that stand under other names.

/** Glide request options, as the binders build them. */
typealias ImageLoadOptions = ImageRequestOptions
typealias FrameLayoutBinding3 = FrameBinding4
typealias ActivityScanBinding = MainScreenBinding
typealias ItemBinding5 = RecyclerLayoutBinding2
typealias ContentBinding3 = ContentBinding
typealias ListScreenBinding5 = SimpleHolder
typealias ImageOptions = ImageRequestOptions
typealias AppRequestOptions = ImageRequestOptions

/** A dialog button's action ([ConfirmDialog2]'s two buttons). */
typealias ButtonModel = ViewPredicate

/** The request component that [BindingFactory2.createContextComponent] builds. */
typealias ContextComponent = RequestManager2

/** The Glide request manager of the app's module ([AppRequestManager]) under the name image loaders use. */
typealias ImageRequests = AppRequestManager

/** The form's e-mail and password fields ([ViewBinders5.bindCardLayout]) are input field views. */
typealias FormEditText = InputFieldView

/** The member-terms dialog's layout: [ViewBinders8.inflateDialog] gives it. */
typealias DialogMemberTermsBinding = ListScreenBinding3

/** The loading screen state of ViewBindingInflaters.toScreenState: the first commit's LoadingState object. */
internal typealias LoadingState = Placeholder16

/** What ViewBindingInflaters.ignoreSignal takes and drops. */
interface Signal

/** Whatever object the static field that ViewBinders3.readStaticInstance reads holds. */
typealias ReflectedInstance = Any

/** ViewBindingFactory7.bindButtonsGroup's binding: FormBinding4 has its nine views. */

// LayoutBinders11.itemHeight's card cases, matched in the order of the first commit's other full
// `when` over the sealed card holders (ViewBinders14.pointCardFor); each names a hidden label.
typealias CardInfoEntry = CreditCardItem
typealias CardInfoRecord = CardAgreement
typealias CardInfoNote = CouponCardItem
typealias CardInfoBadge = CardItem
typealias CardInfoSummary = CardInfoItem2
