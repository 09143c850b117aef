/*
 * Holds a list of brands as a state; toString joins a prefix decoded at runtime, the list itself
 * and a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Brand
import app.ui.RandomSource3 as MaskSeed

data class BrandList(val brands: List<Brand>) : BaseBrandState() {

    override fun toString(): String {
        val mask = MaskSeed.value() xor 0x3794085d
        val prefix = LabelDecoder.decode("", (SaltSeed.value() xor mask).toShort())
        return prefix + brands + ')'
    }
}
