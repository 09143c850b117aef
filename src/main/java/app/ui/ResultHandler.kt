/*
 * Runs on each keypad change and acts on the selected indexes only when there are at least 6 and
 * no more than a bound computed at runtime. Matching entries set a seeded result code and finish
 * ConsentActivity. A mismatch or an out-of-range count shows a message whose id is also computed
 * at runtime. Afterwards the pattern view in the activity binding is cleared. A null binding
 * instead throws an uninitialized-property exception carrying a runtime-decoded name.
 */
package app.ui

import kotlin.jvm.internal.Intrinsics
import app.ui.RandomSource3 as SeedSource

/**
 * Checks the entered PIN against the stored one and finishes the activity with a result on a match,
 * otherwise shows a message. The keypad is cleared afterwards.
 */
class ResultHandler internal constructor(
    private val activity: ConsentActivity,
) : IntArrayListener {

    override fun onIndexesChanged(list: IntArray) {
        if (list.size >= 6
            && list.size <= (RandomSource.getSeedInt() xor (0x57233eaf xor 0xad38c98a.toInt()))
        ) {
            // 选中的PIN码
            val entered = list.joinToString("")
            if (AppPrefs.store.savedPattern() == entered) {
                // 匹配的
                activity.setResult(NativeSeedHolder.intSeed() xor 0x34c31547)
                activity.finish()
            } else {
                // 不匹配的
                ConsentActivity.showMessageFrom(
                    activity,
                    RandomSource4.nextInt() xor 0x2577d623,
                )
            }
        } else {
            // 无效的
            ConsentActivity.showMessageFrom(
                activity,
                RandomSource.getSeedInt() xor 0x8509f331.toInt(),
            )
        }
        val binding = ConsentActivity.bindingOf(activity)
        // This mirrors a lateinit failure: the throw leaves the method, so the pattern is not
        // cleared.
        if (binding == null) {
            val nativeSeed = NativeSeedHolder.intSeed()
            val keyB = SeedSource.nextInt3() xor 0xc86bb8f1.toInt()
            val keyA = (RandomSource.getSeedInt() xor (nativeSeed xor 0x34c33264)).toShort().toInt()
            val offset = (RandomSource.getSeedInt() xor keyB).toShort().toInt()
            val textValue = ""
            val encoded = IntArray(textValue.length)
            val cursor = StringCursor(textValue)
            var pos = 0
            while (cursor.hasNext()) {
                val raw = cursor.nextChar()
                val codec = CipherOperation.forIndex(raw)
                // For example, at position 2 the masked char has keyA + 2 subtracted and offset
                // added before unmasking.
                encoded[pos] = codec.unmask(codec.mask(raw) - (keyA + pos) + offset)
                pos++
            }
            Intrinsics.throwUninitializedPropertyAccessException(java.lang.String(encoded, 0, pos).toString())
        }
        // Reached only with a non-null binding, because the null branch always throws.
        binding!!.leadingBinding.chartView.clearPattern()
    }

    override fun onIndexesRemoved(list: IntArray) {
        // nothing to do when entries are removed
    }
}
