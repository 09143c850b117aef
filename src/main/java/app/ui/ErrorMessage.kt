/*
 * A UI state holding one error message; equality and hashing depend only on messageText, so two
 * instances with the same text are equal and hash alike.
 */
package app.ui

data class ErrorMessage(val messageText: String) : UiState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorMessage) {
            return false
        }
        val otherMessage = other as ErrorMessage
        if (messageText != otherMessage.messageText) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return messageText.hashCode()
    }

    override fun toString(): String {
        // the prefix and the closing character are kept encoded
        val keyMask = 0x79e7
        // The result is this prefix, then messageText, then a single character made from the XOR
        // value's low 16 bits.
        val s = LayoutBinder.decryptText("", (SeedGenerator.intSeed() xor keyMask).toShort())
        val charMask = -0x5e408fe
        return s + this.messageText + (RandomSource2.nextInt2() xor charMask).toChar()
    }
}
