/*
 * Counts calls per string key in one shared map and checks each count against a limit.
 */
package app.ui

object KeyCounter {
    private val counts = hashMapOf<String, Int>()

    fun register(key: String?){
        counts[key.orEmpty()] = 0
    }

    fun increment(key: String?){
        // A key that was never registered starts from zero, so its first increment stores 1.
        val count = counts[key.orEmpty()]?:0
        counts[key.orEmpty()] = count + 1
    }

    fun isUnderLimit(key: String?): Boolean{
        val count = counts[key.orEmpty()]?:0
        // The limit is derived from a runtime seed value.
        val limit = LimitSeed.value() xor 0x783e776b
        return count < limit
    }
}
