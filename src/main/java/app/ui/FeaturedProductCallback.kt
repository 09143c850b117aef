/*
 * Handles the result of a featured product request for a membership view model. On success it
 * reports a decoded label, then publishes one of two models depending on whether any valid
 * products came back. On failure it reports another decoded string and publishes an error state
 * carrying the status code. Both paths write to the same bank list state, so each response leaves
 * exactly one of three shapes there.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.usepoints2.FeaturedProductResponse

class FeaturedProductCallback(
    detailType: FeaturedProductToken,
    private val viewModel: MembershipViewModel
) : RestfulCallback<FeaturedProductResponse>(detailType) {

    override fun onSuccess(featuredResponse: FeaturedProductResponse) {
        val labelKey = ((1126868438.inv() and 0x47be17bc) or (1203640252.inv() and 0x432aa5d6)) xor 0xfb6b14d5.toInt()
        val mixed = (0x1fa2d37 or 0x7d46a1be) and (33172791.inv() or 2101780926.inv())
        val tailKey = ((-2092753505).inv() and mixed) or (mixed.inv() and 0x83431d9f.toInt())
        val mask = MaskSource.mask()
        val mask1 = MaskSource.mask()
        // Each short argument is a runtime mask XORed with a fixed key, written as (a or b) and
        // (not a or not b).
        val reportStr = LabelDecoder.decode(
            "",
            ((mask or labelKey) and (mask.inv() or labelKey.inv())).toShort(),
            ((mask1 or tailKey) and (mask1.inv() or tailKey.inv())).toShort()
        )
        viewModel.reportError(reportStr)
        // An empty valid product list picks the title model, which carries only the zone name and
        // image URL.
        viewModel.getBankListState().value = if (featuredResponse.validProducts.isEmpty())
                TabTitleModel(featuredResponse.zoneName, featuredResponse.validImageUrl)
        else
                ProductSection(featuredResponse.zoneName, featuredResponse.validImageUrl, featuredResponse.validProducts)
    }

    override fun onFailure(errorCode: MMOStatusCode) {
        val offset = OffsetSource.offset()
        val failureMask = 0x2e8e4b1b xor 0xd495b375.toInt()
        val key = (offset or failureMask) and (offset.inv() or failureMask.inv())
        val shift = ShiftSource.shift()
        val start = ((shift or key) and (shift.inv() or key.inv())).toShort()
        // The array is sized from the source string's length, so it holds at most one entry per
        // char.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Each output value is the input value plus start plus the position, so equal
            // characters map differently at each index.
            codes[index] = codec.fromValue(start + index + value)
            index++
        }
        viewModel.reportError(
            String(codes, 0, index))
        viewModel.getBankListState().value = ErrorState(errorCode)
    }
}
