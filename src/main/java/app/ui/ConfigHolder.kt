/*
 * Holds one string, decoded once at object initialization using a MaskProvider-derived key.
 */
package app.ui

object ConfigHolder {

    @JvmField
    val currentTime: String = ConstantDecoder.decode(
        "",
        (MaskProvider.mask() xor (0x0c1f250b xor 0x4cde3f85 xor 0x40c14bf1)).toShort()
    )

}
