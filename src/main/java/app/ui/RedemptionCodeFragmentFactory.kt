/*
 * Creates a RedemptionCodeFragment whose arguments bundle holds the given message under a key
 * decoded at call time.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.redemption.RedemptionCodeFragment

object RedemptionCodeFragmentFactory {

    fun newFragment(message: String): RedemptionCodeFragment {
        return RedemptionCodeFragment().also {
            // A new Bundle is built on each call, and the two CodecKey.next() calls run in
            // argument order, first then second.
            it.arguments = Bundle().apply {
                // the argument key is stored encoded and decoded at runtime
                putString(
                    TextCodec.decode(
                        "",
                        (CodecKey.next() xor 0xFFFFF3C2.toInt()).toShort(),
                        (CodecKey.next() xor 0xFFFFDA16.toInt()).toShort()
                    ),
                    message
                )
            }
        }
    }

}
