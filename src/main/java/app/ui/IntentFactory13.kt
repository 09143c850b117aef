/*
 * Creates an Intent that opens PolicyDialogActivity and carries the given PolicyFragment.Builder
 * as a Parcelable extra under a key produced by StringDecoder.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.DefaultConstructorMarker
import app.ui.RandomSource as KeyProvider

class IntentFactory13 private constructor() {

    fun createIntent(context: Context, builder: PolicyFragment.Builder): Intent {
        val intent = Intent(context, PolicyDialogActivity::class.java)
        // The cast throws ClassCastException if the builder does not implement Parcelable.
        val parcelable = builder as Parcelable
        val shiftSeed = ShiftProvider.key()
        val mask = (427155119.inv() and 0x43102922) or (1125132578.inv() and 0x1975deaf)
        val keyMask = KeyProvider.key() xor (0x123c9c59 xor 0xe8272b0f.toInt())
        val first = (SeedProvider.key() xor ((mask.inv() and shiftSeed) or (shiftSeed.inv() and mask))).toShort()
        val seed = SeedProvider.key()
        // Both Short arguments come from XOR-ing provider keys with fixed masks, so any code
        // reading this extra needs the same decoded key.
        intent.putExtra(StringDecoder.decode("", first, ((keyMask.inv() and seed) or (seed.inv() and keyMask)).toShort()), parcelable)
        return intent
    }

    constructor(marker: DefaultConstructorMarker?) : this()
}
