package app.ui

// Names that the web pages' and the first-run guide's Kotlin callers give classes that stand under other names.

/** The first-run guide's page adapter: the adapter of image or animation pages ([TitleContent]). */
typealias GuidelinePagerAdapter = ItemAdapter2

/** The deep-link router (DeepLinkLauncher's target) under the name its page's listeners give it. */
typealias DeepLinkActivity = com.garvario.mymobione.DeepLinksActivity

/** Seed that keys the decoders of the web page's result extras. */
typealias IntentKeys = RandomSource

/** Seed that keys ErrorEvent's decoder (its callers' constants fit SplitMixRandom's value). */
typealias BuildKeys = SplitMixRandom

/** A hide action: the name HideAction2 gives [Hideable]. */
typealias HideHandler = Hideable

/** A checked-state callback: the name StateChangeListener gives [BooleanCallback]. */
typealias CheckedStateListener = BooleanCallback

/** The request dispatcher that the web bridge's view model wraps (WebBridge takes an [ActionDispatcher]). */
typealias WebBridgeSource = ActionDispatcher

/** The app's dependency holder that hands the dispatcher out ([ServiceHolder]). */
typealias Dependencies = ServiceHolder

/** Seed of LayoutBindings5's profile card ids (its constants fit SplitMixRandom's value). */
fun TrippleKt_and(): Int = SplitMixRandom.value()

// Bindings that LayoutBindings5 (Checker.kt) and ClassNamer give other names: the types their
// callers take from the same hub calls, or the bindings built from the same views.
typealias SimpleRowBinding = LayoutBinding2
typealias SwipeRecyclerBinding = RecyclerBinding2
typealias SwipeRefreshBinding = RecyclerBinding8
typealias DotsIndicatorBinding = IndicatorBinding
typealias SevenButtonsBinding = FiveLabelBinding
typealias TabButtonBinding = CardBinding3
typealias ButtonPanelBinding = FormBinding4
typealias TextSwitcherBinding = CardBinding3
typealias HeaderRow3Binding = ScrollCardBinding
typealias ScrollBarBinding = ScrollViewBinding3
typealias HeaderRowBinding = CardLayoutBinding
typealias GuidesBinding = ConstraintGuidesBinding
