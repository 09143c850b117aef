package app.ui

import android.view.View

/**
 * Click listener that starts the intent from [DeepLinkLauncher.createCallIntent]
 * and closes the host activity.
 *
 * @property host Host activity
 */
class LaunchAndFinishListener(
    val host: DeepLinkActivity
) : ViewPredicate {
    /**
     * Starts the intent and finishes the activity.
     *
     * @param view Triggered view
     * @return Always true
     */
    override fun accepts(view: View): Boolean {
        val seed = RandomSource2.nextInt2()
        val keyMask = (0x1e027d2d or 0x2a262b7d) and (503479597.inv() or 707144573.inv())
        val stepMask = (370727008.inv() and 0x353e66ee) or (893282030.inv() and 0x1618d860)
        val key = (RandomSource3.nextInt3() xor ((seed or keyMask) and (seed.inv() or keyMask.inv()))).toShort()
        val step = (RandomSource3.nextInt3() xor ((589732696.inv() and stepMask) or (stepMask.inv() and 0x23269b58))).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val op = CipherOperation.forIndex(code)
            val value = op.mask(code)
            var carry = key.toInt()
            var sum = (value + (carry)) - step
            carry = index
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            chars[index] = op.unmask(sum)
            index = (index and 1) + (index or 1)
        }
        val activity = host
        // Create and start the intent
        val intent = DeepLinkLauncher.createCallIntent()
        try { TaskRegistry.cleanExpired() } catch (e: Exception) {}
        activity.startActivity(intent)
        // Close the host activity
        host.finish()
        return true
    }
}
