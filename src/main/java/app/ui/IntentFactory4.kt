/*
 * Builds Intents aimed at ActivityHost for two screens. The category screen gets a ProductType and
 * a Category; the product screen gets the type, a category code, a category name and a show-card
 * flag. Each extra key is a string built at run time. Most come from a per-character loop that
 * shifts codes through CharCodec by an offset made from mask values, sometimes mixed with a
 * cycling KeyTable.SHIFTS entry. The product screen's type key comes from ExtraNameCipher instead.
 * The receiver finds values only under the exact keys and value types written here, so changing a
 * formula or a cast moves a value to a different key or overload.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.garvario.mymobione.data.response.usepoints2.Category
import com.garvario.mymobione.data.response.usepoints2.ProductType
import java.io.Serializable

object IntentFactory4 {
    fun createCategoryIntent(context: Context, type: ProductType, category: Category): Intent {
        val intent = Intent(context, ActivityHost::class.java)

        // decode the extra key for the product type
        val typeKeyBase = (CycleMask.value() xor (0x53bb1187 xor 0x53bb235e)).toShort().toInt()
        val typeKeyStep = (CycleMask.value() xor (0x519ecfda xor 0x519edcc4)).toShort().toInt()
        val typeKeyChars = IntArray("".length)
        val typeKeyCursor = CharCursor("")
        var typeKeyLength = 0
        while (typeKeyCursor.hasNext()) {
            val c = typeKeyCursor.next()
            val codec = CharCodec.of(c)
            // SHIFTS is indexed modulo its size, so keys longer than the table reuse entries from
            // the start. With size 4, position 5 uses entry 1.
            val shift = KeyTable.SHIFTS[typeKeyLength % KeyTable.SHIFTS.size].toInt()
            val mixed = typeKeyLength * typeKeyStep + typeKeyBase
            // Subtracts (position*step + base) xor shift. With base 3, step 2, position 1 and
            // shift 1, mixed is 5, and 5 xor 1 = 4 is subtracted.
            typeKeyChars[typeKeyLength] = codec.fromCode(codec.toCode(c) - (mixed xor shift))
            typeKeyLength++
        }
        // The cast selects the Serializable overload of putExtra. It throws ClassCastException if
        // ProductType is not Serializable.
        intent.putExtra(String(typeKeyChars, 0, typeKeyLength), type as Serializable)

        // decode the extra key for the category
        val categoryKeyMask = FlipMask.value() xor (0x3017edf3 xor 0x4d48634)
        val categoryKeyBase = (FlipMask.value() xor categoryKeyMask).toShort().toInt()
        val categoryKeyChars = IntArray("".length)
        val categoryKeyCursor = CharCursor("")
        var categoryKeyLength = 0
        while (categoryKeyCursor.hasNext()) {
            val c = categoryKeyCursor.next()
            val codec = CharCodec.of(c)
            val shift = KeyTable.SHIFTS[categoryKeyLength % KeyTable.SHIFTS.size].toInt()
            // Unlike the type key, there is no step here, so the offset grows by exactly one per
            // character before the shift is mixed in.
            val mixed = categoryKeyBase + categoryKeyLength
            categoryKeyChars[categoryKeyLength] = codec.fromCode(codec.toCode(c) - (mixed xor shift))
            categoryKeyLength++
        }
        // The Parcelable cast selects the Parcelable overload of putExtra.
        intent.putExtra(String(categoryKeyChars, 0, categoryKeyLength), category as Parcelable)
        return intent
    }

    fun createProductIntent(
        context: Context,
        type: ProductType,
        categoryCode: String,
        categoryName: String,
        showCard: Boolean
    ): Intent {
        val intent = Intent(context, ActivityHost::class.java)
        intent.putExtra(
            ExtraNameCipher.decode("", (FlipMask.value() xor 0x1238809a xor 0xedc75c6f.toInt()).toShort()),
            type as Serializable
        )

        // decode the extra key for the category code
        val codeKeyBase = (TailMask.value() xor (0x70cb84b2 xor 0x90377fe xor 0x79c8d640)).toShort().toInt()
        val codeKeyChars = IntArray("".length)
        val codeKeyCursor = CharCursor("")
        var codeKeyLength = 0
        while (codeKeyCursor.hasNext()) {
            val c = codeKeyCursor.next()
            val codec = CharCodec.of(c)
            // The offset is base xor position, so it does not grow steadily. With base 6, position
            // 3 gives 5.
            codeKeyChars[codeKeyLength] = codec.fromCode(codec.toCode(c) - (codeKeyBase xor codeKeyLength))
            codeKeyLength++
        }
        intent.putExtra(String(codeKeyChars, 0, codeKeyLength), categoryCode)

        // decode the extra key for the category name
        val nameKeyBase = (OffsetMask.value() xor (0x681ae918 xor 0x97e576a7.toInt())).toShort().toInt()
        val nameKeyStep = (OffsetMask.value() xor (0x38109d7c xor 0xc7ef5999.toInt())).toShort().toInt()
        val nameKeyChars = IntArray("".length)
        val nameKeyCursor = CharCursor("")
        var nameKeyLength = 0
        while (nameKeyCursor.hasNext()) {
            val c = nameKeyCursor.next()
            val codec = CharCodec.of(c)
            val shift = KeyTable.SHIFTS[nameKeyLength % KeyTable.SHIFTS.size].toInt()
            val mixed = nameKeyBase + nameKeyBase + nameKeyLength * nameKeyStep
            // This loop adds the mixed value, (shift xor (2*base + position*step)), where the
            // earlier loops subtract it.
            nameKeyChars[nameKeyLength] = codec.fromCode((shift xor mixed) + codec.toCode(c))
            nameKeyLength++
        }
        intent.putExtra(String(nameKeyChars, 0, nameKeyLength), categoryName)

        // decode the extra key for the show-card flag
        val flagKeyBase = (SaltMask.value() xor (0x4d21807d xor 0x7364542b xor 0xc1ba3e41.toInt())).toShort().toInt()
        val flagKeyChars = IntArray("".length)
        val flagKeyCursor = CharCursor("")
        var flagKeyLength = 0
        while (flagKeyCursor.hasNext()) {
            val c = flagKeyCursor.next()
            val codec = CharCodec.of(c)
            // Adds base plus position to each code.
            flagKeyChars[flagKeyLength] = codec.fromCode(flagKeyBase + flagKeyLength + codec.toCode(c))
            flagKeyLength++
        }
        intent.putExtra(String(flagKeyChars, 0, flagKeyLength), showCard)
        return intent
    }
}
