package app.ui

import java.nio.ByteBuffer

/** Length-prefixed parts of a signing block: a 32-bit little-endian length, then that many bytes. */
object PrefixedSlices {
    /** The next length-prefixed part, as a buffer of its own; the source moves past it. */
    @JvmStatic
    fun read(buffer: ByteBuffer): ByteBuffer = LayoutBinders6.sliceBuffer(buffer, buffer.getInt())
}

object PrefixedBytes {
    /** The next length-prefixed part, copied out; the source moves past it. */
    @JvmStatic
    fun read(buffer: ByteBuffer): ByteArray {
        val bytes = ByteArray(buffer.getInt())
        buffer.get(bytes)
        return bytes
    }
}
