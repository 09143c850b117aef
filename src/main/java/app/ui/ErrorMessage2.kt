/*
 * Wraps an error text in a BaseMessage built with null. Equality and hash depend only on the text,
 * and withMessage returns a new instance.
 */
package app.ui

class ErrorMessage2 constructor(message: String) : BaseMessage(null) {
    val message: String = message;

    /**
     * Lets callers destructure, as in val (text) = error.
     */
    operator fun component1(): String = message

    fun withMessage(message: String = this.message): ErrorMessage2 =
        ErrorMessage2(message);
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorMessage2) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int =
        message.hashCode();
    override fun toString(): String = "" + message + ')';
}
