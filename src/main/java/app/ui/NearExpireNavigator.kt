/*
 * Builds the intent that opens the points-expiry screen and carries the near-expiry points as an
 * extra under a decoded key. The private no-arg constructor is reached only through the marker
 * constructor, which ignores its argument.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.garvario.mymobione.data.treepointhistory.NearExpirePoints
import app.ui.SplitMixRandom as PadSeed

internal class NearExpireNavigator private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun launchPointsExpiry(context: Context, pointsWillExpire: NearExpirePoints): Intent {
        val intent = Intent(context, PointsExpiryActivity::class.java)
        val noiseKey = NoiseSeed.value() xor 0x647f840a
        val padKey = PadSeed.value() xor 0xb566dd92.toInt()
        val maskSeed = MaskSeed.value()
        // The cast picks the Parcelable putExtra overload and throws ClassCastException if the
        // points object does not implement Parcelable.
        intent.putExtra(
            DualDecoder.decode("", (maskSeed xor noiseKey).toShort(), (MaskSeed.value() xor padKey).toShort()),
            pointsWillExpire as Parcelable
        )
        return intent
    }

}
