package app.ui

import android.os.Bundle

/** Factory for creating [InvoiceBarcodeFragment] instances with a string argument. */
object PromoFragmentFactory {

    /**
     * Creates a new [InvoiceBarcodeFragment] with [barCode] passed as a fragment argument.
     *
     * @param barCode The value stored in the fragment's arguments
     * @return Configured [InvoiceBarcodeFragment]
     */
    fun createFragment(barCode: String): InvoiceBarcodeFragment {
        // Decodes the key under which the value is stored.
        val mask = (-1401338670).inv() and 0x5386982c or (1401329708.inv() and 0xac7944d2.toInt())
        val runtimeKey = uVG.xA()
        val key = (mask.inv() and runtimeKey or (runtimeKey.inv() and mask)).toShort()
        val codePoints = IntArray("".length)
        val iterator = sJG("")
        var index = 0
        while (iterator.UrG()) {
            val codePoint = iterator.NrG()
            val codec = uxG.OA(codePoint)
            codePoints[index] = codec.xXG(key + key + index + codec.gXG(codePoint))
            index++
        }
        val argumentKey = String(codePoints, 0, index)
        val arguments = Bundle().apply {
            putString(argumentKey, barCode)
        }
        return InvoiceBarcodeFragment().apply { this.arguments = arguments }
    }
}
