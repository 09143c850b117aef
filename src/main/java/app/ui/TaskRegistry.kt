package app.ui

/**
 * The hook that the screens run before they start another screen or change fragments (each under
 * one of the names below). The app registers no work for it, so each call returns at once.
 */
object TaskRegistry {
    @JvmStatic
    fun cleanExpired() {}

    @JvmStatic
    fun cleanup() {}

    @JvmStatic
    fun run() {}

    @JvmStatic
    fun schedule(name: String?, value: String?) {}

    @JvmStatic
    fun check() {}

    @JvmStatic
    fun verify() {}

    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun beforeLaunch() {}

    @JvmStatic
    fun onBeforeLaunch() {}

    @JvmStatic
    fun beforeStart() {}

    @JvmStatic
    fun onBeforeStart() {}

    @JvmStatic
    fun beforeStartActivity() {}

    @JvmStatic
    fun onBeforeStartActivity() {}

    @JvmStatic
    fun onStartActivity() {}

    @JvmStatic
    fun logIntentStart() {}
}

typealias ObfuscationTask = TaskRegistry
typealias LaunchHook = TaskRegistry
typealias LaunchHooks = TaskRegistry
typealias ActivityLaunchHook = TaskRegistry
typealias ActivityStartHook = TaskRegistry
typealias EventLoggerImpl = TaskRegistry
typealias StartActivityHook = TaskRegistry
typealias LaunchGuard = TaskRegistry
typealias RuntimeGuard = TaskRegistry
typealias RuntimeCheck = TaskRegistry
typealias IntegrityCheck = TaskRegistry
typealias PreLaunchHook = TaskRegistry
typealias LaunchCheck = TaskRegistry
typealias IdentifierProvider = TaskRegistry
typealias CouponCache = TaskRegistry
