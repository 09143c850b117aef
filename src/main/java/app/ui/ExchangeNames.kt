package app.ui

// The exchange screens' names for seeds, decoders, hooks and analytics that the build holds under
// other names. A seed name is the seed class that its callers' constants were made for.
typealias ReflectionKeys = RandomSource
typealias TouchRecorder = TouchMonitor
typealias Validator = TaskRegistry
typealias BackStackHook = TaskRegistry
typealias StringInterleaver = StringDecoder
typealias StringRotator = StringDecoder
typealias StringVault = ScrambledText
typealias StringCodeReader = StringCursor
typealias ExchangeTracker = Analytics
typealias EventReporter = Analytics
typealias RedeemEventLogger = Analytics
typealias RedeemFlowTracker = Analytics

/** RandomSource4: `base() xor 0x5a65d5b2` is the screen's request code 0x788. */
object LaunchKeys {
    fun base(): Int = RandomSource4.nextInt()
}

/** SeedGenerator: `base() xor 0xE4920FA3` is the points page's title, a 0x7f12 string. */
object TitleKeys {
    fun base(): Int = SeedGenerator.intSeed()
}

/** RandomSource, the seed of the 0xfa1b constants (a 0x7f08 drawable as placeholder). */
object SpreadSource {
    fun spread(): Int = RandomSource.getSeedInt()
}

/** MersenneTwister: `generateLabel() xor 0x72c721a` is the call-us dialog's message, a 0x7f12 string. */
object WASDController {
    fun generateLabel(): Int = MersenneTwister.nextInt()
}

/** Hands the fragment back-stack hook on to the launch hook, which has no work registered. */
fun TaskRegistry.beforePop() = beforeLaunch()

/** The redemption result pages' trip-product events, recorded by name as Analytics records its own. */
object RedeemEvents {
    object Holder {
        fun getInstance(): Analytics = Analytics.getInstance()
    }
}

// The exchange and redemption screens' events, each recorded under its own name.
fun Analytics.setSortLabel(vararg args: Any?) = logEvent("setSortLabel", *args)
fun Analytics.setSortName(vararg args: Any?) = logEvent("setSortName", *args)
fun Analytics.setPointsLoaded(vararg args: Any?) = logEvent("setPointsLoaded", *args)
fun Analytics.trackPageView(vararg args: Any?) = logEvent("trackPageView", *args)
fun Analytics.logRedeemClick(vararg args: Any?) = logEvent("logRedeemClick", *args)
fun Analytics.submitTransferRequest(vararg args: Any?) = logEvent("submitTransferRequest", *args)
fun Analytics.submitApplication(vararg args: Any?) = logEvent("submitApplication", *args)
fun Analytics.submitWireTransfer(vararg args: Any?) = logEvent("submitWireTransfer", *args)

/** A binding source's analytics name, under the name that the member binding page reads it by. */
val com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource.source: String get() = name
