/*
 * Builds a VipProductFragment whose arguments bundle holds the product type as a Serializable,
 * under a key string decoded at call time.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.home.usepoints.vip.UsePointsVipProductType

object UsePointsVipFragmentFactory {

    fun newInstance(type: UsePointsVipProductType) =
        VipProductFragment().apply {
            arguments =
                Bundle().apply {
                    // Storing the type in fragment arguments keeps it available after the fragment
                    // is recreated.
                    putSerializable(
                        LayoutBinders3.decodeString(
                            "",
                            (SeedSource.seed() xor (0x65ae2f10 xor 0x15683dc5 xor 0x8f399329.toInt())).toShort()
                        ),
                        type
                    )
                }
        }
}
