package app.ui

import com.garvario.mymobione.data.PointType

/**
 * Ordinal mapping of [PointType] used by switch statements.
 */
internal object PointTypeSwitchMap {
    @JvmField
    val pointTypeSwitchMap: IntArray =
        IntArray(PointType.values().size).also { mapping ->
            try {
                mapping[PointType.C_FPC.ordinal] = 1
            } catch (e: NoSuchFieldError) {
                // Constant missing at runtime; left unmapped.
            }
        }
}
