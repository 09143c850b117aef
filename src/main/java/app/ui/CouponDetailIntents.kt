/*
 * Builds an Intent for CouponDetailActivity2 carrying a statement credit coupon as a Parcelable
 * extra, under a key that StringCipher decodes at runtime from masked KeySeed and KeyMask values.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import app.ui.RandomSource as KeyMask
import app.ui.RandomSource3 as KeySeed

/** Intent 建立工具 */
object CouponDetailIntents {
    fun createIntent(ctx: Context, coupon: StatementCreditCoupon): Intent =
        Intent(ctx, CouponDetailActivity2::class.java).apply {
            // Extra 鍵名以加密字串保存，執行時解碼
            val seedMask = KeySeed.value() xor 0x37942c22
            val hashMask = KeyMask.value() xor 0xfa1b930f.toInt()
            val extraKey = StringCipher.decode(
                "",
                (KeySeed.value() xor seedMask).toShort(),
                (KeySeed.value() xor hashMask).toShort()
            )
            // The cast throws ClassCastException if the coupon does not implement Parcelable.
            putExtra(extraKey, coupon as Parcelable)
        }
}
