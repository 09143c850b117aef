/*
 * Handles coupon state for one voucherSeqId. On a CouponSnapshot it finds the first coupon with
 * that id and asks the activity to open its detail page, passing a boolean read from the intent.
 * For any state it then removes an intent extra and unregisters itself from couponState, so it
 * handles a single emission.
 */
package app.ui

import androidx.lifecycle.Observer
import com.garvario.mymobione.coupon.CouponActivity

class CouponSelectionObserver constructor(
    internal val activity: CouponActivity,
    internal val voucherSeqId: String
) : Observer<BaseMarker> {

    override fun onChanged(state: BaseMarker) {

        // 若事件為成功結果，依旗標開啟對應優惠券的明細頁。
        if (state is CouponSnapshot) {
            // When no coupon matches, ocl is null and no detail page opens, but the cleanup below
            // still runs.
            val ocl = state.getCoupons().firstOrNull { it.voucherSeqId == voucherSeqId }

            ocl?.let { coupon ->
                val seed = MersenneTwister.nextInt()
                val mask = 2017346460.inv() and seed or (seed.inv() and 0x783e439c)
                val secondSeed = RandomSource5.nextInt5()
                // The key comes from BindingFactory6.decryptText with a short made by XORing two
                // random-source values through a mask; an absent extra reads as false.
                val previousContent =
                    activity.intent.getBooleanExtra(
                        BindingFactory6.decryptText(
                            "",
                            (mask.inv() and secondSeed or (secondSeed.inv() and mask)).toShort()
                        ), false
                    )
                activity.startCouponDetailIntent(previousContent, voucherSeqId, coupon.voucherType)
            }
        }

        // 移除旗標。
        val keySeed = RandomSource2.nextInt2()
        val keyMask = (0x20f4adbf or 0x7a91187a) and (552906175.inv() or 2056329338.inv())
        val mixed = (keySeed or keyMask) and (keySeed.inv() or keyMask.inv())
        val modSeed = RandomSource4.nextInt()
        val offset = (mixed.inv() and modSeed or (modSeed.inv() and mixed)).toShort()
        val codes = IntArray("".length)
        val cursor = NativeSequence("")
        var length = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // Each code point is decoded by its mapper, raised by offset plus its index, then
            // re-encoded; length counts how many were written.
            codes[length] = mapper.encode(offset + length + mapper.decode(codePoint))
            length++
        }
        // Only the filled prefix of codes forms the key of the extra removed.
        activity.intent.removeExtra(String(codes, 0, length))

        // 停止訂閱。
        activity.couponViewModel.couponState()
            .removeObserver(this)
    }
}
