/*
 * Builds, once when the object is initialised, an IntArray indexed by ProductSelection ordinal
 * that maps TP to 1, CUB to 2 and UNKNOWN to 3, for branch lookup.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.ProductSelection

// ProductSelection 的 ordinal 與分支編號的對照表。
object ProductSelectionSwitchMap {

    @JvmField
    val `$SwitchMap$com$garvario$mymobione$data$response$usepoints2$ProductSelection`: IntArray

    init {
        // The array is sized to the enum's entry count, so any slot not assigned below stays 0.
        // Each assignment catches NoSuchFieldError, so a constant missing at runtime leaves its
        // slot at 0 and initialisation still completes.
        val mapping = IntArray(ProductSelection.values().size)
        try {
            mapping[ProductSelection.TP.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[ProductSelection.CUB.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[ProductSelection.UNKNOWN.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$garvario$mymobione$data$response$usepoints2$ProductSelection` = mapping
    }
}
