package app.ui

import com.garvario.mymobione.data.PointType

class PointTypeOrdinalMap {
    companion object {
        // branch index per PointType ordinal; constants missing at runtime are skipped
        @JvmField
        val pointTypeSwitchMap: IntArray = IntArray(PointType.values().size).also {
            try {
                it[PointType.C_FPC.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
        }
    }
}
