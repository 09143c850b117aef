/*
 * Holds the five string fields of a points-use request, passes them between Android components
 * through a Parcel, and compares them by value. Equality and hashing cover only the constructor
 * fields. toString places those fields between label texts that are decoded at run time from keyed
 * sources.
 */
package com.garvario.mymobione.home.exchange.detail.v2

import android.os.Parcel
import android.os.Parcelable
import app.ui.CharCodec
import app.ui.FieldLabelDecoder
import app.ui.MaskSource
import app.ui.OffsetSource
import app.ui.RandomSource4 as PadSource
import app.ui.PairKeyDecoder
import app.ui.PromoItem
import app.ui.SaltSource
import app.ui.SeedGenerator
import app.ui.ShiftSource
import app.ui.ShortLookup
import app.ui.SingleKeyDecoder
import app.ui.StringCursor
import app.ui.TextDecoder
import app.ui.UsePointsRequestCreator

data class UsePointsRequest(
    val serialId: String,
    val unitPoint: String,
    val quantity: String,
    val amountPoints: String,
    val deepLink: String
): PromoItem, Parcelable {
    /**
     * Declared outside the constructor, so it is not compared in equals, not hashed, and not
     * written by writeToParcel; its starting value is decoded using a 16-bit key.
     */
    var verifyType: String = TextDecoder.decode("", (0x4864 xor ShiftSource.shiftInt()).toShort())

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsePointsRequest) return false

        if (serialId != other.serialId) return false
        if (unitPoint != other.unitPoint) return false
        if (quantity != other.quantity) return false
        if (amountPoints != other.amountPoints) return false
        if (deepLink != other.deepLink) return false

        return true
    }

    /**
     * Combines the five field hashes in constructor order, multiplying by 31 before each addition
     * and wrapping on Int overflow; if every field hash were 1, the steps give 32, 993, 30784 and
     * 954305.
     */
    override fun hashCode(): Int {
        var result = serialId.hashCode() * 31 + unitPoint.hashCode()
        result = result * 31 + quantity.hashCode()
        result = result * 31 + amountPoints.hashCode()
        result = result * 31 + deepLink.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().run {
            // Prefix text, decoded one code point at a time
            val prefixMask = MaskSource.maskInt()
            // toShort keeps only the low 16 bits of the combined value, so the key and step are
            // 16-bit values.
            val prefixKey = (OffsetSource.offsetInt() xor (prefixMask xor 0x4a99629b)).toShort()
            val prefixStep = (OffsetSource.offsetInt() xor 0x500b).toShort()
            // The array is sized by the source length in UTF-16 units, and the loop fills one
            // entry per code point, so it never overruns; only the filled part becomes the String.
            val prefixCodes = IntArray("".length)
            val prefixCursor = StringCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val code = prefixCursor.next()
                val codec = CharCodec.forChar(code)
                val base = codec.toCode(code)
                // The added offset changes with position: position 3 gets prefixKey xor (3 *
                // prefixStep), so the same input character decodes differently at different
                // positions.
                val offset = prefixKey.toInt() xor (prefixLength * prefixStep)
                prefixCodes[prefixLength] = codec.fromCode(offset + base)
                prefixLength++
            }
            append(String(prefixCodes, 0, prefixLength))
            append(serialId)
            val labelSeed = SeedGenerator.seedInt()
            append(FieldLabelDecoder.decode("", (SaltSource.saltInt() xor (0x647f8521 xor labelSeed)).toShort()))
            append(unitPoint)
            val quantityOffset = OffsetSource.offsetInt()
            append(PairKeyDecoder.decode("",
                (SeedGenerator.seedInt() xor (quantityOffset xor 0x783e5844)).toShort(),
                (SeedGenerator.seedInt() xor 0x6c3b).toShort()))
            append(quantity)
            // Text before amountPoints, decoded with the shared lookup table
            val amountKey = (SaltSource.saltInt() xor 0x93f6).toShort()
            val amountCodes = IntArray("".length)
            val amountCursor = StringCursor("")
            var amountLength = 0
            while (amountCursor.hasNext()) {
                val code = amountCursor.next()
                val codec = CharCodec.forChar(code)
                val base = codec.toCode(code)
                val table = ShortLookup.TABLE
                // The modulo wraps the index, so with a four-entry table position 5 reuses entry
                // 1; unlike the prefix loop, the result here is subtracted from the code.
                val tableKey = table[amountLength % table.size]
                amountCodes[amountLength] = codec.fromCode(base - (tableKey.toInt() xor (amountKey + amountLength)))
                amountLength++
            }
            append(String(amountCodes, 0, amountLength))
            append(amountPoints)
            val linkOffset = OffsetSource.offsetInt()
            append(SingleKeyDecoder.decode("", (SeedGenerator.seedInt() xor (linkOffset xor 0x783e2624)).toShort()))
            append(deepLink)
            // Ends the text with one character made from the low 16 bits of the padded value.
            append((PadSource.padInt() xor 0x5a65d213).toChar())
            toString()
        }
    }

    /**
     * Writes the fields in constructor order; the reading side must read the five strings back in
     * this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialId)
        parcel.writeString(unitPoint)
        parcel.writeString(quantity)
        parcel.writeString(amountPoints)
        parcel.writeString(deepLink)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where the Android framework looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UsePointsRequest> = UsePointsRequestCreator()
    }
}
