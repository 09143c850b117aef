/*
 * Holds one redeemable product row: name, unit, count, point and mile costs, add and subtract
 * flags and an input hint type, all exposed read-only through getters. Point and mile costs can
 * also be read as text formatted by DateNumberFormatter.formatInt. As a data class, its equality
 * and copy cover all eight constructor values.
 */
package app.ui

import com.garvario.mymobione.home.creditcard.trip.detail.InputHintType

data class RedeemItem(private val productName: String,
                      private val productUnit: String,
                      private val redeemCount: Int,
                      private val redeemPoint: Int,
                      private val redeemMile: Int,
                      private val canAdd: Boolean,
                      private val canSubtract: Boolean,
                      private val inputHintType: InputHintType) {

    fun getName(): String {
        return productName
    }

    fun getUnit(): String {
        return productUnit
    }

    fun getCount(): Int {
        return redeemCount
    }

    fun getPoints(): Int {
        return redeemPoint
    }

    /**
     * Formats again on each call; the text is not stored.
     */
    fun getRedeemPointText(): String {
        return DateNumberFormatter.formatInt(redeemPoint)
    }

    fun getMile(): Int {
        return redeemMile
    }

    fun getRedeemMileText(): String {
        return DateNumberFormatter.formatInt(redeemMile)
    }

    fun isAddable(): Boolean {
        return canAdd
    }

    fun isSubtractable(): Boolean {
        return canSubtract
    }

    fun getHintType(): InputHintType {
        return inputHintType
    }

}
