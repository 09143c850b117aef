/*
 * Builds an Intent aimed at ShortcutReceiver that carries three tracking values from
 * ShareSheetEventTrackingData as string extras. Each extra's key is computed at call time from its
 * own 16-bit seed, which is a constant mask combined with a value from PepperKey, NoiseKey or
 * MaskProvider, and a per-character transform of a source string. The three transforms differ, so
 * the loops can't be merged without changing the keys.
 */
package app.ui

import android.content.Context
import android.content.Intent

import com.garvario.mymobione.widget.receiver.ShareSheetEventTrackingData
import app.ui.SeedGenerator as MaskProvider

/**
 * The private constructor means the class is used only through createShareIntent.
 */
class ShareIntentFactory private constructor() {
    companion object {
        fun createShareIntent(context: Context, data: ShareSheetEventTrackingData): Intent {
            val intent = Intent(context, ShortcutReceiver::class.java)

            // The extra keys are decoded at runtime
            val mixpanelTag = data.mixpanelTag
            val tagMask = (0x30e656a6 xor 0x6ca0cb26) xor 0xa3b96157.toInt()
            // Truncating to Short and widening back keeps the seed in -32768..32767.
            val tagSeed = (tagMask xor PepperKey.pepper()).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagCursor = StringCursor("")
            var tagIndex = 0
            while (tagCursor.hasNext()) {
                val codePoint = tagCursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // Subtracts three times the seed plus the position from each code point.
                tagCodes[tagIndex] = codec.fromValue(value - (tagSeed + tagSeed + tagSeed + tagIndex))
                tagIndex++
            }
            intent.putExtra(
                String(tagCodes, 0, tagIndex),
                mixpanelTag
            )

            val gaScreenName = data.gaScreenName
            val screenMask = MaskProvider.mask() xor (0x2c32ab14 xor 0xb7b2b705.toInt())
            val screenSeed = (NoiseKey.noise() xor screenMask).toShort().toInt()
            val screenCodes = IntArray("".length)
            val screenCursor = StringCursor("")
            var screenIndex = 0
            while (screenCursor.hasNext()) {
                val codePoint = screenCursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // Adds twice the seed plus the position to each code point, the opposite direction
                // to the tag key.
                screenCodes[screenIndex] = codec.fromValue(screenSeed + screenSeed + screenIndex + value)
                screenIndex++
            }
            intent.putExtra(
                String(screenCodes, 0, screenIndex),
                gaScreenName
            )

            val gaPromotionCampaign = data.gaPromotionCampaign
            val campaignMask = 0x67c95885 xor (0x4f10d3e5 xor 0x28d9fd41)
            val campaignSeed = (campaignMask xor MaskProvider.mask()).toShort().toInt()
            val campaignCodes = IntArray("".length)
            val campaignCursor = StringCursor("")
            var campaignIndex = 0
            while (campaignCursor.hasNext()) {
                val codePoint = campaignCursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                campaignCodes[campaignIndex] =
                    codec.fromValue(codec.toValue(codePoint) - (campaignIndex xor campaignSeed))
                campaignIndex++
            }
            intent.putExtra(
                String(campaignCodes, 0, campaignIndex),
                gaPromotionCampaign
            )

            return intent
        }
    }
}
