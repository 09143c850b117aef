package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Factory for [PopupMessageViewHolder] instances.
 * Manages view inflation and creation for RecyclerView adapter.
 */
class ViewHolderFactory12 private constructor() {

    /**
     * Creates a new [PopupMessageViewHolder].
     * Inflates the appropriate layout and handles view creation.
     *
     * @param group Parent ViewGroup for layout inflation
     * @return Configured PopupMessageViewHolder instance
     */
    fun createViewHolder(group: ViewGroup): PopupMessageViewHolder {
        val checkMask = (992065680.inv() and 0x54d571d8) or (1423274456.inv() and 0x3b21b890)
        val checkKey = (1878305418.inv() and checkMask) or (checkMask.inv() and 0x6ff4aa8a)
        val checkSeed = SeedGenerator.intSeed()

        // Initialize view holder with binding
        val holderCompanion = PopupMessageViewHolder.Companion
        val layoutInflater = LayoutInflater.from(group.context)
        val binding = LayoutBindings6.inflateBinding2(layoutInflater, group, false)

        val seed = SplitMixRandom.nextInt()
        val keyMask = (0x4b13d14b or 0x18aaf14) and (1259589963.inv() or 25866004.inv())
        val key = (keyMask.inv() and seed) or (seed.inv() and keyMask)
        val shortKey = (RandomSource3.nextInt3() xor key).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val op = CipherOperation.forIndex(code)
            var value = op.mask(code)
            var sum = shortKey.toInt() xor index
            while (value != 0) {
                val partial = sum xor value
                value = (sum and value) shl 1
                sum = partial
            }
            chars[index] = op.unmask(sum)
            index = (index and 1) + (index or 1)
        }
        return PopupMessageViewHolder(binding)
    }
}
