/*
 * Holds one card's reward-point balance with its unit, logo and upcoming expiry, and turns the
 * counts and date into display strings. It is Parcelable: writeToParcel writes the fields in a
 * fixed order that the reading side must consume in the same order.
 */
package com.garvario.mymobione.home.creditcard

import android.os.Parcel
import android.os.Parcelable
import app.ui.CardPointCreator
import app.ui.DateNumberFormatter
import java.util.Date

data class CardPoint(
    val name: String,  //點數站名稱
    val unit: String,  //點數單位
    val drawableId: Int,  //點數logo圖片ID
    val point: Int?,  //可用點數
    val expiringPoint: Int?,  //即將到期的點數
    val expiredDate: Date?  //即將到期的日期
    ) : Parcelable {

    /**
     * Null when point is null, and also when formatting throws, so a formatter failure hides the
     * value instead of crashing.
     */
    fun displayPoint(): String? {
        return point?.let {
            runCatching {
                DateNumberFormatter.getDecimalFormat().format(it)
            }.getOrNull()
        }
    }

    /**
     * Formats expiringPoint, not the date, with the same null-on-absence or failure rule.
     */
    fun displayExpiredPoint(): String? {
        return expiringPoint?.let {
            runCatching {
                DateNumberFormatter.getDecimalFormat().format(it)
            }.getOrNull()
        }
    }

    fun displayExpiredDate(): String? {
        return expiredDate?.let {
            runCatching {
                DateNumberFormatter.getDateFormat().format(it)
            }.getOrNull()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal only when all six constructor fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardPoint) {
            return false
        }

        if (name != other.name) {
            return false
        }

        if (unit != other.unit) {
            return false
        }

        if (drawableId != other.drawableId) {
            return false
        }

        if (point != other.point) {
            return false
        }

        if (expiringPoint != other.expiringPoint) {
            return false
        }

        if (expiredDate != other.expiredDate) {
            return false
        }
        return true
    }

    /**
     * Uses the same six fields as equals, in the same order; null fields add 0, so equal objects
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + drawableId.hashCode()
        result = 31 * result + (point?.hashCode() ?: 0)
        result = 31 * result + (expiringPoint?.hashCode() ?: 0)
        result = 31 * result + (expiredDate?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(unit)
        parcel.writeInt(drawableId)
        // A 1/0 flag comes before each nullable Int so the reader knows whether a value follows:
        // null writes only 0, while 5 writes 1 then 5.
        point?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        expiringPoint?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(expiredDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardPoint> = CardPointCreator()
    }
}
