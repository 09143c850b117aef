/*
 * Adapts a MixpanelAPI instance to AnalyticsTracker, with each override forwarding to the matching
 * Mixpanel call. Every override except identify catches Exception and passes it to logError. track
 * turns alternating name/value varargs into a JSONObject, and trackScreen and openMovieTicket
 * build those pairs before calling it. The companion keeps one static tracker slot reached through
 * getInstance and setInstance, and create obtains its tracker from AnalyticsProvider.
 */
package app.ui

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI

import org.json.JSONObject

class MixpanelTracker(private val mixpanel: MixpanelAPI) : AnalyticsTracker {

    companion object {
        // Singleton instance
        private var instance: MixpanelTracker? = null

        /**
         * Returns whatever setInstance last stored, or null if setInstance has not been called.
         */
        @JvmStatic
        fun getInstance(): MixpanelTracker? = instance

        @JvmStatic
        fun setInstance(tracker: MixpanelTracker?) {
            instance = tracker
        }

        /** The app's Mixpanel tracker for [context] (made once). */
        @JvmStatic
        fun create(context: Context): MixpanelTracker = AnalyticsProvider.getAnalytics(context)

        /** Records that a screen was shown, with the values that name it. */
        @JvmStatic
        fun trackScreen(tracker: MixpanelTracker?, vararg args: Any?) {
            // Each argument becomes the pair "argN" plus its toString, with null kept as null,
            // flattened in order. For example, ("Home", 3) becomes "arg0", "Home", "arg1", "3". A
            // null tracker skips the call.
            tracker?.track("trackScreen", *args.flatMapIndexed { i, v -> listOf("arg$i", v?.toString()) }.toTypedArray())
        }
    }

    /** Records that the movie-ticket offers of [type] were opened. */
    fun openMovieTicket(type: Any?) = track("openMovieTicket", "type", type?.toString())

    override fun getDistinctId(): String {
        return try {
            // Both a null distinct id and an exception from the SDK yield "".
            mixpanel.distinctId ?: ""
        } catch (e: Exception) {
            logError(e)
            ""
        }
    }

    /**
     * This override has no try/catch, so an exception from identify reaches the caller.
     */
    override fun identify(id: String) {
        mixpanel.identify(id)
    }

    override fun reset() {
        try {
            mixpanel.reset()
            // mask XOR TweakSeed, narrowed to Short. The message is built only after
            // mixpanel.reset() returns.
            val mask = 0x602954d4 xor 0x602943e8
            val seed = TweakSeed.get()
            logMessage(ViewBinders13.decodeString("", ((mask.inv() and seed) or (seed.inv() and mask)).toShort()))
        } catch (e: Exception) {
            logError(e)
        }
    }

    override fun flush() {
        try {
            mixpanel.flush()
        } catch (e: Exception) {
            logError(e)
        }
    }

    override fun timeEvent(eventName: String) {
        try {
            mixpanel.timeEvent(eventName)

            val base = (0x70fdf7af or 0x1df0652c) and (1895692207.inv() or 502293804.inv())
            val mask = (1829618197.inv() and base) or (base.inv() and 0x6d0dc215)
            val seed = ShiftSeed.get()
            // mask XOR the ShiftSeed value, narrowed through Short. The decoded prefix is then
            // joined to eventName.
            val key = ((mask.inv() and seed) or (seed.inv() and mask)).toShort().toInt()
            val codes = IntArray("".length)
            val chars = CodePointIterator("")
            var length = 0
            while (chars.hasNext()) {
                val codePoint = chars.next()
                val codec = CharCodec.of(codePoint)
                // (length.inv() and key) or (key.inv() and length) is key XOR index. With key 6,
                // index 2 adds 4.
                codes[length] = codec.fromCode(((length.inv() and key) or (key.inv() and length)) + codec.toCode(codePoint))
                length++
            }
            logMessage(String(codes, 0, length) + eventName)
        } catch (e: Exception) {
            logError(e)
        }
    }

    override fun alias(userId: String) {
        try {
            // Links userId to the current distinct id from getDistinctId, which is "" when the SDK
            // supplies none.
            mixpanel.alias(userId, getDistinctId())
            logMessage(userId)
        } catch (e: Exception) {
            logError(e)
        }
    }

    override fun track(eventName: String, vararg params: Any?) {
        try {
            val jsonProperties = JSONObject()

            // Parse vararg params into JSON object properties
            for (i in params.indices step 2) {
                // Even slots must be String keys and odd slots are their values. With an odd
                // count, params[i + 1] throws, and a non-String key throws ClassCastException;
                // both go to logError and nothing is tracked. A repeated key keeps its last value.
                jsonProperties.put(params[i] as String, params[i + 1])
            }

            mixpanel.track(eventName, jsonProperties)
            // Runs only after mixpanel.track returns normally.
            logEvent(eventName, jsonProperties)
        } catch (e: Exception) {
            logError(e)
        }
    }

    override fun setProperty(propertyName: String, value: Any) {
        try {
            // When people is null the set is skipped, yet the message below is still logged.
            mixpanel.people?.set(propertyName, value)

            // Log the property set
            logMessage("$propertyName${((0x87aec9f or 0x87aecbf) and (142273695.inv() or 142273727.inv())).toChar()}$value")
        } catch (e: Exception) {
            logError(e)
        }
    }

    override fun registerSuperProperties(properties: Map<String, String>) {
        try {
            mixpanel.registerSuperPropertiesMap(properties)

            // Log the super properties registration
            val base = (0x71c8e6d7 or 0x21f06e38) and (1908991703.inv() or 569404984.inv())
            val mask = (1345904737.inv() and base) or (base.inv() and 0x5038e061)
            val offset = ((0x792ab10a or 0x7377357) and (2032840970.inv() or 121074519.inv())) xor 0x7e1db205
            val keySeed = PadSeed.get()
            val key = ((keySeed or mask) and (keySeed.inv() or mask.inv())).toShort().toInt()
            val shiftSeed = PadSeed.get()
            // Both key and shift XOR a PadSeed value with a constant and narrow the result through
            // Short.
            val shift = ((shiftSeed or offset) and (shiftSeed.inv() or offset.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val chars = CodePointIterator("")
            var length = 0
            while (chars.hasNext()) {
                val codePoint = chars.next()
                val codec = CharCodec.of(codePoint)
                // Each code point moves down by key + index + shift. With key 2, shift 1 and index
                // 3, it drops by 6.
                codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length) - shift)
                length++
            }
            logMessage(String(codes, 0, length) + properties)
        } catch (e: Exception) {
            logError(e)
        }
    }

    private fun logEvent(eventName: String, properties: JSONObject) {
        // A constant int converted with toChar separates the event name from the JSON text.
        logMessage("$eventName${(((0x1147e252 or 0xc33f74) and (289923666.inv() or 12795764.inv())) xor 0x1184dd06).toChar()}$properties")
    }

    private fun logError(e: Exception) {
        // no-op
    }

    private fun logMessage(message: String) {
        // no-op
    }
}
