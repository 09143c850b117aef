/*
 * Builds three ordinal-indexed tables, one per enum, that turn selected constants into small case
 * numbers for switch dispatch; unlisted constants keep 0.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.ProductType
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.settings.multilogin.MultiLoginType

/**
 * Lookup tables that map enum ordinals to the case values used by switch statements.
 */
object EnumOrdinalMaps {
    /**
     * Sized by the enum's constant count, so every ordinal is in range; E_COUPON gives 1, SHIPPING
     * 2, UNKNOWN 3.
     */
    @JvmField
    val productTypeSwitchMap: IntArray = IntArray(ProductType.values().size).also { map ->
        try {
            // Each assignment has its own guard, so a constant missing at run time raises a
            // swallowed NoSuchFieldError that leaves only its slot at 0.
            map[ProductType.E_COUPON.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[ProductType.SHIPPING.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[ProductType.UNKNOWN.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
    }

    @JvmField
    val gaSourceSwitchMap: IntArray = IntArray(GASource.values().size).also { map ->
        try {
            map[GASource.TreePointsExpiring.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[GASource.CouponList.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
    }

    @JvmField
    val multiLoginTypeSwitchMap: IntArray = IntArray(MultiLoginType.values().size).also { map ->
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
