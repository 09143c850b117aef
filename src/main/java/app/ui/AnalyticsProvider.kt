/*
 * Supplies a shared MixpanelTracker. On first request it creates one from a MixpanelAPI instance
 * whose token is decoded at run time, then registers it for later calls.
 */
package app.ui

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI

object AnalyticsProvider {
    @JvmStatic
    fun getAnalytics(context: Context): MixpanelTracker {
        // Reuses the stored tracker when present. Otherwise the token is decoded with two keys,
        // each an xor of seed values and a constant cut to 16 bits. The new tracker is stored
        // through setInstance, so later calls return it.
        return (MixpanelTracker.getInstance()
            ?: MixpanelTracker(
                MixpanelAPI.getInstance(
                    context,
                    TwinKeyDecoder.decode(
                        "",
                        (EpsilonSeed.value() xor 0xC86BA994.toInt() xor DeltaSeed.value()).toShort(),
                        (ThetaSeed.value() xor 0x647F8A30 xor DeltaSeed.value()).toShort()
                    )
                )
            ).also { MixpanelTracker.setInstance(it) })
    }
}
