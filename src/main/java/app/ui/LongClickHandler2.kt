/*
 * Accepts every view it is given. First it logs an analytics action, then calls openInvoicePage on
 * the BroadcastListener instance, and finally calls invokeOpenForgetPassword on the activity.
 */
package app.ui

import android.view.View

class LongClickHandler2(private val activity: LoginActivity2) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        val analytics = Analytics.defaultHolder.getInstance()
        val seed = CipherSeed.current() xor 0xFA1BC3F6.toInt()
        // Both Short keys come from CipherKey; only the first one also mixes in the seed derived
        // from CipherSeed.
        val firstKey = (CipherKey.current() xor seed).toShort()
        val secondKey = (CipherKey.current() xor 0x1E0E).toShort()
        analytics.logAction(KeyedStringDecoder.decode("", firstKey, secondKey))
        BroadcastListener.Companion.getInstance().openInvoicePage()
        activity.invokeOpenForgetPassword()

        return true
    }
}
