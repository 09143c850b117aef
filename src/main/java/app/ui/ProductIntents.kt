/*
 * Builds Intents that start BrandActivity with a ProductType as a Serializable extra, plus either
 * a Brand as a Parcelable or a message string. Every extra key is decoded at run time, so readers
 * of these extras need the same keys.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.ProductType
import java.io.Serializable

internal object ProductIntents {
    fun newBrandIntent(context: Context,  type: ProductType, brand: Brand): Intent {
        return Intent(context, BrandActivity::class.java).apply {
            // The casts pick the Serializable and Parcelable putExtra overloads and throw
            // ClassCastException if the arguments do not implement them.
            putExtra(ViewBinders13.decodeString("", (((0x3865b710 or 0x3865b695) and (0x3865b710.toInt().inv() or 0x3865b695.inv())) xor OffsetSource.value()).toShort()), type as Serializable)
            putExtra(LayoutBindings2.decodeText("", ((RandomSource.getSeedInt() xor (0x6cf1467c xor 0x69155e3c)) xor RandomSource.getSeedInt()).toShort()), brand as Parcelable)
        }
    }

    fun newMessageIntent(context: Context, type: ProductType, message: String): Intent {
        return Intent(context, BrandActivity::class.java).apply {
            // decode the extra key for the product type
            val typeKeyMask = (SaltSource.value() xor 0x647f9109 xor RandomSource.getSeedInt()).toShort()
            val typeKeyStep = (RandomSource.getSeedInt() xor (0x35e29e9f xor 0x69a17b32 xor 0xa3bc2938.toInt())).toShort()
            val encodedTypeKey = ""
            val typeKey = IntArray(encodedTypeKey.length)
            val reader = CodePointReader(encodedTypeKey)
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                // The table is indexed modulo its size, so longer keys reuse its entries
                // cyclically.
                val tableValue = KeyTable.VALUES[index % KeyTable.VALUES.size]
                // The offset grows linearly with position: mask 3 and step 2 give 6 at index 0 and
                // 10 at index 2.
                val offset = typeKeyMask + typeKeyMask + index * typeKeyStep
                typeKey[index] = codec.encode((tableValue.toInt() xor offset) + value)
                index++
            }
            putExtra(String(typeKey, 0, index), type as Serializable)
            putExtra(LayoutBinders3.decodeString("", ((0x6eeab25c xor 0x4a93cb2) xor 0x6a43db1f xor MaskSource.value()).toShort()), message)
        }
    }
}
