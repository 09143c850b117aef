/*
 * Builds an Intent aimed at DeepLinksActivity. The Intent carries the given URL as its data, an
 * action and extra keys decoded at run time, an optional parameter map and a navigation flag.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garvario.mymobione.DeepLinksActivity
import java.io.Serializable
import java.util.HashMap
import app.ui.RandomSource2 as GammaSeed
import app.ui.SeedGenerator as ThetaSeed

object DeepLinkIntentBuilder {
    /**
     * 建立一個Intent
     * @param context Context
     * @param data 需要分析URL的資料
     * @param params 該功能所用的Parameter
     * @param hasNav 是否顯示Navegation
     */
    fun buildIntent(context: Context, data: String, params: HashMap<String, String>? = null, hasNav: Boolean = false): Intent {
        val intent = Intent(context, DeepLinksActivity::class.java)

        // 解碼 action 字串
        val actionShift = (GammaSeed.value() xor 0x69C0).toShort().toInt()
        val actionMask = (GammaSeed.value() xor 0x2350).toShort().toInt()
        // The output array is sized to the input's character count. actionLength counts the filled
        // slots, and only those slots form the action string.
        val actionCodes = IntArray("".length)
        val actionScanner = CharScanner("")
        var actionLength = 0
        while (actionScanner.hasNext()) {
            val ch = actionScanner.next()
            val codec = CharCodec.of(ch)
            actionCodes[actionLength] = codec.fromCode(codec.toCode(ch) - (actionShift + actionLength) - actionMask)
            actionLength++
        }
        intent.setAction(String(actionCodes, 0, actionLength))
        intent.data = Uri.parse(data)
        // The parameter map is attached only when one is supplied, passed whole as a Serializable
        // extra.
        if (params != null) {
            // 解碼 params 的 extra key
            val paramsSeed = GammaSeed.value() xor 0x34243D6D
            val paramsShift = (AlphaSeed.value() xor paramsSeed).toShort().toInt()
            val paramsMask = (AlphaSeed.value() xor 0x08CC).toShort().toInt()
            val paramsCodes = IntArray("".length)
            val paramsScanner = CharScanner("")
            var paramsLength = 0
            while (paramsScanner.hasNext()) {
                val ch = paramsScanner.next()
                val codec = CharCodec.of(ch)
                // Unlike the action loop, this loop adds the shift, the position and the mask to
                // each code.
                paramsCodes[paramsLength] = codec.fromCode(paramsShift + paramsLength + codec.toCode(ch) + paramsMask)
                paramsLength++
            }
            intent.putExtra(String(paramsCodes, 0, paramsLength), params as Serializable)
        }
        // The navigation flag is always added. Its key is decoded from two shorts, each formed by
        // combining a seed-derived value with EpsilonSeed.
        val navSeed = ThetaSeed.value() xor 0x9b800d56.toInt()
        val navMask = EtaSeed.value() xor 0xCB3CC1B5.toInt()
        intent.putExtra(
            DualKeyDecoder.decode(
                "",
                (navSeed xor EpsilonSeed.value()).toShort(),
                (EpsilonSeed.value() xor navMask).toShort()
            ),
            hasNav
        )

        return intent
    }
}
