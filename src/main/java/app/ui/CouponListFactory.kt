/*
 * Builds a CouponListFragment whose arguments carry the list type under a key computed at call
 * time, so callers get a ready-configured fragment.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.coupon.CouponListFragment
import java.io.Serializable

object CouponListFactory {
    fun createCouponList(type: CouponListFragment.CouponListType): CouponListFragment {
        val seed = SeedGenerator.intSeed() xor 0x9b805d64.toInt()
        val key: String = (BindingFactory8.decryptString("", (RandomSource2.nextInt2() xor seed).toShort(), (RandomSource2.nextInt2() xor (0x2f2821f9 xor 0x2f28241e)).toShort()))
        val fragment = CouponListFragment()
        val argList = Bundle().apply { 
			// The cast throws ClassCastException if the type is not Serializable.
			putSerializable(key, type as Serializable)
		}
        fragment.arguments = argList
        return fragment
    }
}
