/*
 * Immutable wrapper around one MMOStatusCode with value equality. Two holders are equal when their
 * codes are equal, and the hash code follows the code so that the two agree.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

// 類別名稱：StatusCodeHolder6
class StatusCodeHolder6(
    val statusCode: MMOStatusCode
) : SealedBase9() {
    fun withStatusCode(code: MMOStatusCode = this.statusCode): StatusCodeHolder6 {
        return StatusCodeHolder6(code)
    }

    /**
     * Returns the stored reference itself, the same object as statusCode.
     */
    fun getStatusCodeCopy(): MMOStatusCode {
        return this.statusCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatusCodeHolder6) {
            return false
        }
        val holder = other
        if (this.statusCode != holder.statusCode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.statusCode.hashCode()
    }

    override fun toString(): String {
        val mask = 0x5d9ecbdd xor 0x5d9ea28e
        val prefix = LabelDecoder.decode("", (RandomSource2.nextInt2() xor mask).toShort())
        // The text is a prefix decoded at runtime, then the status code, then one closing
        // character.
        return prefix + this.statusCode + (0x447af5a3 xor 0x447af58a).toChar()
    }
}
