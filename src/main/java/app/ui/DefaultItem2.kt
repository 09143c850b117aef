/*
 * Singleton LabeledType whose constructor string decodeString builds at initialization from masked
 * values.
 */
package app.ui

object DefaultItem2 : LabeledType(run {
    val seedKey = CipherSeed.value() xor 0x783E3D31
    LayoutBindings4.decodeString(
        "",
        (CipherMask.value() xor 0x439A).toShort(),
        (CipherMask.value() xor seedKey).toShort()
    )
})
