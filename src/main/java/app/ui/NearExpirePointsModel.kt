/*
 * Gives the near-expire points model a readable toString: a prefix rebuilt character by character
 * from an encoded text, then the points, then one closing character.
 */
package app.ui

import com.garvario.mymobione.data.treepointhistory.NearExpirePoints
import app.ui.RandomSource2 as ShiftKey

data class NearExpirePointsModel(val nearExpirePoints: NearExpirePoints) : ExpiryState() {
    override fun toString(): String {
        val builder = StringBuilder()
        val key = 0x3d93aa4d xor 0x24772f35 xor 0x19e4c39c
        val shift = (ShiftKey.shift() xor key).toShort()
        // chars has one slot per encoded character, and index counts the slots filled.
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val operation = CipherOperation.forIndex(code)
            // Each character is masked, reduced by three times shift plus its position, then
            // unmasked; forIndex picks the operation from the character's code.
            chars[index] = operation.unmask(operation.mask(code) - (shift + shift + shift + index))
            index++
        }
        return builder.append(String(chars, 0, index)).append(nearExpirePoints)
            .append((ShiftKey.shift() xor 0x342405f2).toChar()).toString()
    }
}
