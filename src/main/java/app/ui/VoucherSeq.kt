/*
 * Holds a voucher sequence id as a value type: equality and hash use only the id, and toString
 * joins a decoded prefix, the id and a closing parenthesis.
 */
package app.ui

import app.ui.MersenneTwister as SaltSeed

internal data class VoucherSeq(val voucherSeqId: String) : BaseHolder2() {

    override fun toString(): String {
        val saltKey = SaltSeed.value() xor 0x87c1dcc6.toInt()
        return ShiftDecoder.decode("", (MaskSeed.value() xor saltKey).toShort()) + voucherSeqId + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherSeq) return false
        if (voucherSeqId != other.voucherSeqId) return false
        return true
    }

    /**
     * Hashing the same single field that equals compares keeps equal instances hashing alike.
     */
    override fun hashCode(): Int {
        return voucherSeqId.hashCode()
    }
}
