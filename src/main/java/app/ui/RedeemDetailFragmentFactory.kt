/*
 * Builds RedeemProductFragment2 instances whose arguments hold the optional display data as a
 * Parcelable, under a key decoded at each call from KeyProvider and MaskProvider.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductDisplayData

object RedeemDetailFragmentFactory {

        /**
         * Creates a [RedeemProductFragment2] holding [data] in its arguments.
         */
        fun newInstance(data: RedeemTripProductDisplayData? = null): RedeemProductFragment2 {
            val fragme = RedeemProductFragment2()

            // With null data the key is still stored, mapped to null.
            fragme.arguments = Bundle().apply {
                putParcelable(

                    ShiftDecoder.decode(
                        "",
                        (KeyProvider.key() xor 0x9b80308f.toInt() xor MaskProvider.mask()).toShort()
                    ),

                    data

                )

            }
            return fragme

        }

    }
