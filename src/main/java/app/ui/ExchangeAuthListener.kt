/*
 * Handles the exchange authorization result for ExchangeActivity, dismissing the loading dialog
 * first in every callback. A member success reports the redeem result, logs binding, then starts
 * SSO or finishes with a result code. A non-member success or an error shows a status dialog.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberInterface
import app.ui.SeedGenerator as SeedSalt

// 認證成功與失敗都回到 ExchangeActivity 處理
class ExchangeAuthListener(private val activity: ExchangeActivity) : OrcaMemberInterface.OnExchangeAuthCodeListener {
    override fun onSuccess(isOrcaMember: Boolean) {
        activity.dismissLoadingDialog()
        if (isOrcaMember) {
            BroadcastListener.getInstance().showRedeemResult(activity.getIdentityExtra())
            Analytics.EventLogger.logMemberBinding(activity.memberBindingSource)
            activity.updateDialogVisibility()
            // When shouldFinishOnClose is set, the activity stays open and continues into SSO
            // instead of returning a result.
            if (activity.shouldFinishOnClose) {
                activity.startSsoFlow()
            } else {
                // The result code is computed from SeedSalt.value() at run time, so it follows
                // that seed.
                activity.setResult(SeedSalt.value() xor (0x6f3e0ee1 xor 0xb41ff41))
                activity.finish()
            }
        } else {
            // 以編碼字串建立狀態碼
            val keyBase = (1889100204.inv() and 0x34f054c0) or (888165568.inv() and 0x709961ac)
            // toShort keeps only the low 16 bits and toInt sign-extends them, so the key lies in
            // -32768..32767.
            val key = (SeedShift.value() xor (keyBase xor 0x44695c7c)).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = EncodedReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val operation = CipherOperation.forIndex(codePoint)
                // Each code point is unmasked after subtracting twice the key plus its index; at
                // index 3 the offset is 2*key+3.
                codePoints[length] = operation.unmask(operation.mask(codePoint) - (key + key + length))
                length++
            }
            activity.showStatusDialog(MMOStatusCode(String(codePoints, 0, length)))
        }
    }

    override fun onError(statusCode: MMOStatusCode) {
        activity.dismissLoadingDialog()
        activity.showStatusDialog(statusCode)
    }
}
