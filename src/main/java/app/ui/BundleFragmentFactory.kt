/*
 * Builds a HostScreen whose arguments Bundle holds two Int values, each stored under a key string
 * that is rebuilt at call time. Each key comes from a loop that reads code points one by one and
 * turns each into a new character. The new character's code is shifted by a value made from
 * runtime source results xored with constants, plus the character's index. The two loops differ
 * only in how that shift is combined with the code.
 */
package app.ui

import android.os.Bundle
import app.ui.SplitMixRandom as ShiftSource

object BundleFragmentFactory {

    /**
     * The default for resId2 is computed again on every call that omits it, because it depends on
     * ShiftSource.shift().
     */
    fun createFragment(
        resId1: Int = 0x7f12048f,
        resId2: Int = ShiftSource.shift() xor (0x74f8b8f1 xor 0x4173b17e)
    ): HostScreen {

        val screen = HostScreen()
        val bundle = Bundle()

        // The bundle keys are kept encoded and decoded at runtime
        val firstKeyShift = (OffsetSource.offset() xor 0x735d68e2 xor 0x894686b4.toInt() xor ShiftSource.shift()).toShort().toInt()
        // The toShort().toInt() above keeps only the low 16 bits, sign-extended, so the shift lies
        // in -32768..32767.
        val firstKeyCodes = IntArray("".length)
        val firstKeyReader = CodePointReader("")
        var firstKeyLength = 0
        while (firstKeyReader.hasNext()) {
            val codePoint = firstKeyReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code is lowered by twice the shift plus its index. For example, with a shift of
            // 3, index 2 subtracts 3+3+2 = 8.
            firstKeyCodes[firstKeyLength] = codec.charOf(codec.codeOf(codePoint) - (firstKeyShift + firstKeyShift + firstKeyLength))
            firstKeyLength++
        }
        bundle.putInt(String(firstKeyCodes, 0, firstKeyLength), resId1)

        val secondKeyShift = (PadSource.pad() xor (0x36df4fd5 xor 0x36df1213)).toShort().toInt()
        val secondKeyCodes = IntArray("".length)
        val secondKeyReader = CodePointReader("")
        var secondKeyLength = 0
        while (secondKeyReader.hasNext()) {
            val codePoint = secondKeyReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.codeOf(codePoint)
            // Here the code is raised instead, by three times the shift plus the index. For
            // example, with a shift of 1 and code 100, index 0 gives 103.
            secondKeyCodes[secondKeyLength] = codec.charOf(secondKeyShift + secondKeyShift + secondKeyShift + secondKeyLength + code)
            secondKeyLength++
        }
        bundle.putInt(String(secondKeyCodes, 0, secondKeyLength), resId2)

        // Both putInt calls run before this assignment, so the screen receives a bundle holding
        // both entries.
        screen.arguments = bundle

        return screen
    }

}
