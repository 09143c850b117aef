package app.ui

import com.garvario.mymobione.data.ActivityInfo

/**
 * Data container for a list of activities.
 *
 * @property activityList List of [ActivityInfo] items
 */
data class ActivityListModel(
    val activityList: List<ActivityInfo>,
) : AbstractBase() {
    /** The list under the name the campaigns page reads it by. */
    val activities: List<ActivityInfo> get() = activityList

    init {
        val checkKey = 0x76222588 xor 0x89ddeb0e.toInt()
        val checkBase = (802948097.inv() and 0x1a22faee) or (438500078.inv() and 0x2fdc0401)
        val checkMask = (checkBase or 0xca010ed0.toInt()) and (checkBase.inv() or (-905900336).inv())
        val checkSeed = NativeSeedHolder.intSeed()
        val checkSeedNext = NativeSeedHolder.intSeed()
    }

    /**
     * Compares by the activity list.
     *
     * @param other Object to compare against
     * @return True if this exact object or identical item list
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityListModel) return false

        val model: ActivityListModel = other
        if (activityList != model.activityList) return false

        return true
    }

    /** @return Hash code based on the activity list */
    override fun hashCode(): Int = activityList.hashCode()

    /** @return Readable form containing the activity list */
    override fun toString(): String {
        val sb = StringBuilder()
        val nativeSeed = NativeSeedHolder.intSeed()
        val keyMask = ((-885210082).inv() and nativeSeed) or (nativeSeed.inv() and 0xcb3cc41e.toInt())
        val stepMask = 0x2010f60a xor 0x20108b71
        val keySeed = RandomSource3.nextInt3()
        val key = ((keySeed or keyMask) and (keySeed.inv() or keyMask.inv())).toShort()
        val stepSeed = RandomSource3.nextInt3()
        val step = ((stepSeed or stepMask) and (stepSeed.inv() or stepMask.inv())).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val op = CipherOperation.forIndex(code)
            val value = op.mask(code)
            val offset = (index * step)
            chars[index] = op.unmask(value - ((key.toInt().inv() and offset) or (offset.inv() and key.toInt())))
            index = (index and 1) + (index or 1)
        }
        sb.append(String(chars, 0, index))
        sb.append(activityList)
        val suffixBits = 0x6c8817fb or 0x6c8817d2
        sb.append(((suffixBits) and (suffixBits.inv() or 1820858322.inv())).toChar())
        return sb.toString()
    }
}
