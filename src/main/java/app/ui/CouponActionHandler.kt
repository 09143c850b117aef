/*
 * Handles the two outcomes of a dialog for one CouponListItem. Cancel asks the fragment's view
 * model to process the voucher by its sequence id. Both outcomes log a voucher event with the
 * voucher name, a store label and an action label, then notify BroadcastListener of the matching
 * outcome. A missing store name is replaced by a label that is rebuilt one code point at a time
 * from a key derived from a seed.
 */
package app.ui

import com.garvario.mymobione.coupon.CouponListFragment
import com.garvario.mymobione.data.response.coupon.CouponListItem

class CouponActionHandler(private val fragment: CouponListFragment, val item: CouponListItem) :
    ActionCallback5 {

    override fun onCancel() {
        // The voucher is queued for processing before anything is logged or broadcast.
        fragment.fragmentViewModel.processVoucher(item.voucherSeqId)
        val analytics = Analytics.getInstance()
        // fallback label used when the coupon has no store name
        val vendor = item.storeName ?: run {
            val key = (SeedBase.value() xor 0x33f8).toShort()
            val reader = CodePointReader("")
            // The array is sized by char count, which is never less than the code point count. Any
            // slots left over by surrogate pairs are dropped by String(codes, 0, index).
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                // Each code point is lowered by index xor key, so the shift changes with position.
                // For example, with key 5, index 0 subtracts 5 and index 1 subtracts 4.
                codes[index] = codec.writeValue(codec.readValue(point) - (index xor key.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        val first = SeedTurn.value()
        val second = SeedTurn.value()
        analytics
            .logVoucherEvent(item.voucherName,
                vendor,
                PairDecoder.decode("", (first xor 0x7677).toShort(), (second xor 0x7409).toShort()))
        BroadcastListener.getInstance().afterCouponCancel()
    }

    override fun onConfirm() {
        val analytics = Analytics.getInstance()
        // fallback label used when the coupon has no store name
        val vendor = item.storeName ?: run {
            val shift = SeedShift.value()
            val key = (SeedMix.value() xor shift xor 0xcbdbc174.toInt()).toShort()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                // Here each code point is lowered by three times the key plus its index. For
                // example, with key 2, index 1 subtracts 7.
                codes[index] = codec.writeValue(codec.readValue(point) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        val key = (SeedBase.value() xor 0x5d7c).toShort()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            // The action label loop adds twice the key plus the index instead of subtracting.
            codes[index] = codec.writeValue(key + key + index + codec.readValue(point))
            index++
        }
        analytics
            .logVoucherEvent(item.voucherName,
                vendor,
                String(codes, 0, index))
        BroadcastListener.getInstance().afterCouponConfirm()
    }
}
