/*
 * Computes a private top-level string once, by combining constant masks with runtime keys and
 * passing the results to SSE.kU.
 */
package app.ui

/** Decoded once when this file's class is initialized. */
private val defaultText: String = run {
    val firstMask = (637160097.inv() and 0x18c19bc9 or (415341513.inv() and 0x25fa4aa1)) xor 0xc2c470d4.toInt()
    val runtimeKey = THG.UU()
    val secondMask = (-1251561235).inv() and runtimeKey or (runtimeKey.inv() and 0xb566b0ed.toInt())
    val firstKey = uVG.xA()
    val secondKey = uVG.xA()
    // Both combined values are narrowed to Short, which keeps only their low 16 bits.
    SSE.kU("", (firstKey xor firstMask).toShort(), (secondMask xor secondKey).toShort())
}
