package app.ui

// A wrapper for values that should only be consumed once.
open class LazyValue<out T>(private val content: T) {

    private var consumed = false

    val isConsumed: Boolean
        get() = consumed

    fun consume(): T? {
        if (consumed) return null
        consumed = true
        return content
    }

    // Get content without consuming
    fun peek(): T = content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyValue<*>) return false
        if (content != other.content) return false
        return consumed == other.consumed
    }

    override fun hashCode(): Int {
        val result = (content?.hashCode() ?: 0) * 31
        return result + consumed.hashCode()
    }
}

/** The same one-time value under the name that the view models post it by. */
typealias Event<T> = LazyValue<T>

/** The value, without consuming it. */
fun <T> LazyValue<T>.peekContent(): T = peek()
