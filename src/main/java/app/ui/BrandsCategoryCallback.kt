/*
 * Handles the brand-category list response by first removing a decoded key from the view model's
 * submittedActions, then posting a new state to stateLiveData. On success, categories with no
 * valid brands are dropped. If none remain, DefaultState5 is posted; otherwise
 * BrandsCategoriesData wraps the rest. On failure, the status code is wrapped in MmoStatusResult.
 * Both paths remove the key before setting the state.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.usepoints2.BrandsCategory

class BrandsCategoryCallback(
    g: BrandsCategoryListTypeToken,
    private val viewModel: PointsViewModel
) : ListResponseHandler<BrandsCategory>(g) {
    override fun onSuccess(result: List<BrandsCategory>) {
        // Decode the request key and remove it from the submitted actions
        val mask = (0x404fa16 or 0x404dbcf) and (67435030.inv() or 67427279.inv())
        val offset = (SeedProvider.key() xor (((0xeba4518 or 0x3704c887) and (247088408.inv() or 923060359.inv())) xor 0x39beffda)).toShort()
        val seed = SeedProvider.key()
        val shift = ((seed or mask) and (seed.inv() or mask.inv())).toShort()
        // codes has one slot per character of the source string, and index ends as the count
        // written, which bounds the String built from it.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val ch = reader.nextChar()
            val codec = CharCodec.forChar(ch)
            // Each character is moved down by offset plus its position and then up by shift, so
            // the same character maps differently at index 0 and at index 1.
            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) + shift)
            index++
        }
        viewModel.submittedActions.remove(String(codes, 0, index))
        // For example, three categories where one has an empty validBrands list leave two;
        // DefaultState5 is chosen only when every category is dropped.
        val brands = result.filterNot {
            it.validBrands.isEmpty()
        }
        viewModel.stateLiveData.value = if (brands.isEmpty()) DefaultState5 else BrandsCategoriesData(brands)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        // Decode the request key and remove it from the submitted actions
        val mask = (0x4b61d12 or 0x4b60df8) and (79043858.inv() or 79039992.inv())
        val shiftSeed = ShiftProvider.key()
        val shiftMask = (shiftSeed or 0x5a658cdd) and (shiftSeed.inv() or 1516604637.inv())
        val offsetSeed = OffsetProvider.key()
        val offset = ((mask.inv() and offsetSeed) or (offsetSeed.inv() and mask)).toShort()
        val shiftKey = OffsetProvider.key()
        val shift = ((shiftMask.inv() and shiftKey) or (shiftKey.inv() and shiftMask)).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val ch = reader.nextChar()
            val codec = CharCodec.forChar(ch)
            // Unlike onSuccess, shift is subtracted here, and offset and shift come from different
            // providers, so the two handlers decode differently.
            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) - shift)
            index++
        }
        viewModel.submittedActions.remove(String(codes, 0, index))
        viewModel.stateLiveData.value = MmoStatusResult(statusCode)
    }
}
