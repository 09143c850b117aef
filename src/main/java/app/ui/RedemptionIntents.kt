package app.ui

import android.content.Context
import android.content.Intent

import com.garvario.mymobione.redemption.RedemptionCodeActivity

/**
 * 產生兌換流程需要的 [android.content.Intent]
 */
class RedemptionIntents {
    private fun createIntent(context: Context): Intent {
        return Intent(context, RedemptionCodeActivity::class.java)
    }

    /**
     * Intent for start redemption code flow
     *
     * @param isFromMyRedemption 預設為 true
     */
    fun buildIntent(context: Context, isFromMyRedemption: Boolean = true): Intent =
        createIntent(context).apply {
            putExtra(
                KeyCipher.decode(
                    "",
                    (TagSeed.value() xor (0x3f75ca7 xor 0x3f751b6)).toShort(),
                    (TagSeed.value() xor (0x4b08180c xor 0x173a9c9c xor 0x5c32c410)).toShort()
                ),
                isFromMyRedemption
            )
        }

    /**
     * Intent for start redemption code flow with the given redemption code
     *
     * @param code 兌換碼
     */
    fun buildCodeIntent(context: Context, code: String): Intent =
        buildIntent(context).apply {
            putExtra(NameCipher.decode("", (CrossSeed.value() xor (0x4596c0c1 xor 0x4596efc7)).toShort()), code)
        }
}
