/*
 * Holds one string, decoded once at object initialization with a seed-derived key.
 */
package app.ui

private object Defaults7 {
    @JvmField
    val DEFAULT_VALUE: String =
        SingleKeyDecoder.decode("", (SeedProvider.current() xor 0xFFFFCDBC.toInt()).toShort())
}
