package app.ui

object ByteUtils {
    /** The byte as an unsigned value, 0 to 255. */
    @JvmStatic
    fun unsignedByte(value: Byte): Int = value.toInt() and 0xff
}

typealias ByteUtil = ByteUtils
