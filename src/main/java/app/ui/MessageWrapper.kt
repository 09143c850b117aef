/*
 * Wraps a single message string and gives it value equality, destructuring and copying in the
 * manner of a data class.
 */
package app.ui

class MessageWrapper(val message: String) : ConstantsHolder7() {

    operator fun component1(): String = message

    /**
     * Copies the wrapper with an optional new message; with no argument the copy is equal to this
     * one but is a distinct instance.
     */
    fun withMessage(message: String = this.message): MessageWrapper = MessageWrapper(message)

    /**
     * Equality and hashCode both depend on message alone, so equal wrappers always produce the
     * same hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageWrapper) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        // Appends a prefix computed at runtime from code points, then the message, then a closing
        // parenthesis.
        return (buildString {
            append(run {
                val prefixMask = DriftSource.value() xor 0x34240f10
                val prefixShift = (NoiseSource.value() xor prefixMask).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val charMapper = CharMapper.forCodePoint(codePoint)
                    codes[length] = charMapper.fromCode(charMapper.toCode(codePoint) - (prefixShift + length))
                    length++
                }
                String(codes, 0, length)
            })
            append(message)
            append(')')
        })
    }
}
