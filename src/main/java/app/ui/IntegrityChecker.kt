package app.ui

/** Hex text of a digest, as the signing check compares it. */
object IntegrityChecker {
    @JvmStatic
    fun toHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
