/*
 * Singleton view-type item whose type value is derived from KeySeedGamma at initialization.
 */
package app.ui

object EmptyPlaceholder3 : ViewTypeItem3(KeySeedGamma.value() xor 0x9b800e0d.toInt())
