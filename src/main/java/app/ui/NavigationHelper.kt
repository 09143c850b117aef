/*
 * Routes the user to a points page or to a URL. openDefaultPage chooses a group point screen when
 * the remote config flag is set and a toolbar activity intent otherwise. openUrl sends URLs
 * matching either of two decoded strings to that default page and all others to a points activity.
 * Before each launch a hook is prepared, and any exception it throws is swallowed so the activity
 * still starts.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.ToolbarStyle
import com.garvario.mymobione.utils.MyRewardsDataRepository
import app.ui.MersenneTwister as ShiftSource

object NavigationHelper {

    fun openDefaultPage(context: Context) {
        val intentToUse = if (
            MyRewardsDataRepository.remoteConfig.groupPoint
        ) {
            // The refresh is triggered before the intent is built, and only on the group point
            // branch.
            ExpirePointsRepository.forceRefreshGetExpireTreePoints()
            Intent(
                context,
                GroupPointActivity::class.java
            )
        } else {
            // The page id passed to the toolbar intent is this mask XORed with a fixed constant.
            val pageMask = (0xa6efe25 or 0x757369fc) and (175046181.inv() or 1970498044.inv())
            ToolbarActivity2.buildToolbarIntent(
                context,
                (1020556.inv() and pageMask) or (pageMask.inv() and 0xf928c),
                ToolbarStyle.V2
            )
        }
        try {
            ActivityLaunchHook.prepare()
        } catch (ex: Exception) { /* ignored */ }
        context.startActivity(
            intentToUse
        )
    }

    fun openUrl(context: Context, targetUrl: String) {
        // Matching URLs skip the points activity and reuse the default page logic, including its
        // config check.
        if (isSpecialUrl(targetUrl)) {
            openDefaultPage(context)
            return
        }
        val intent = PointsActivity.makeIntentReturnPoints(
            context,
            targetUrl
        )
        try {
            ActivityLaunchHook.prepare()
        } catch (ex: Exception) { /* ignored */
        }
        context.startActivity(
            intent
        )
    }

    private fun isSpecialUrl(targetUrl: String): Boolean {
        val baseMask = 0x31c7d0d4 xor 0x15197c8
        val key = (baseMask or 0x309653a5) and (baseMask.inv() or 815158181.inv())
        val bias = BiasSource.bias()
        val first = ((key.inv() and bias) or (bias.inv() and key)).toShort()
        val second = (BiasSource.bias() xor (((1266119388.inv() and 0x4f392508) or (1329145096.inv() and 0x4b7772dc)) xor 0x44e7002)).toShort()
        // Decodes the first comparison string: each output value is the input minus (first +
        // index), plus second.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(value - (first + index) + second)
            index++
        }
        val defaultDetectUrl = String(codes, 0, index)
        // An exact string match returns early; otherwise a second decoded string is compared.
        if (targetUrl == defaultDetectUrl) {
            return true
        }
        val shiftKey = ShiftSource.shift() xor ((853179261.inv() and 0x4ae41b12) or (1256463122.inv() and 0x32da7b7d))
        val seed = SeedSource.seed()
        val seedKey = (1516623865.inv() and seed) or (seed.inv() and 0x5a65d7f9)
        val pad = PadSource.pad()
        val pad1 = PadSource.pad()
        // Both shorts XOR a fresh pad value with a key, so the decoded text depends on those
        // sources at call time.
        return targetUrl == KeyDecoder.decode(
            "",
            ((shiftKey.inv() and pad) or (pad.inv() and shiftKey)).toShort(),
            ((pad1 or seedKey) and (pad1.inv() or seedKey.inv())).toShort()
        )
    }
}
