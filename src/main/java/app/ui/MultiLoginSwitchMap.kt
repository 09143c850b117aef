/*
 * Maps enum ordinals to small case numbers, with 0 for any constant not listed. CUBE_SSO gets 1 in
 * entryMap; BIO gets 1 and PATTERN gets 2 in typeMap.
 */
package app.ui

import com.garvario.mymobione.settings.multilogin.MultiLoginEntry
import com.garvario.mymobione.settings.multilogin.MultiLoginType

/**
 * Ordinal lookup tables used when switching on [MultiLoginEntry] and [MultiLoginType].
 */
internal object MultiLoginSwitchMap {
    @JvmField
    val entryMap: IntArray = IntArray(MultiLoginEntry.values().size).also { map ->
        try {
            // If the constant is absent at run time, the NoSuchFieldError is swallowed and its
            // slot stays 0.
            map[MultiLoginEntry.CUBE_SSO.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
    }

    @JvmField
    val typeMap: IntArray = IntArray(MultiLoginType.values().size).also { map ->
        try {
            map[MultiLoginType.BIO.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[MultiLoginType.PATTERN.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
    }
}
