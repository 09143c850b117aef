/*
 * Computes a label once, when the companion object initializes, by handing ConstantCipher a 16-bit
 * key that is PepperProvider's value xor a fixed mask.
 */
package app.ui

class AppConstants3
private constructor() {
    companion object {
        val label: String =
            run {
                val mask = (0x7063331b or 0x706349bb) and (1885549339.inv() or 1885555131.inv())
                val pepper = PepperProvider.value()
                ConstantCipher.decode("", ((pepper or mask) and (pepper.inv() or mask.inv())).toShort())
            }

        internal val instance = AppConstants3()
    }
}
