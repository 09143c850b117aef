/*
 * Turns the result of a banner-list request into a value posted on the view model's memberState.
 * When the list has entries it posts a BannerSection holding the banners and the response options.
 * When the list is empty, or the request fails, it posts EmptyMarker8. Each path first passes a
 * computed string to viewModel.reportError and only then posts to memberState.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.usepoints.banner.BannerListResponse
import app.ui.RandomSource3 as ShiftKey

class BannerCallback internal constructor(
    bannerType: BannerResponseTypeToken,
    private val viewModel: MembershipViewModel,
) : RestfulCallback<BannerListResponse>(bannerType) {

    override fun onSuccess(response: BannerListResponse) {
        viewModel.reportError(
            StringDecoder.decode(
                "",
                (SaltKey.value() xor (0x550a7cd5 xor 0x7cb5dc9a xor 0x29bf8dd0)).toShort()
            )
        )

        val bannerList = response.getBannerList()
        // An empty list posts the same EmptyMarker8 as a failed request, so memberState alone
        // cannot tell the two apart.
        if (bannerList.isEmpty()) {
            viewModel.memberState.postValue(EmptyMarker8)
        } else {
            bannerList.let {
                viewModel.memberState.postValue(
                    BannerSection(
                        it,
                        response.getOptions()
                    )
                )
            }
        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        // Decoded at runtime
        val first = ShiftKey.value() xor 0x37946b55
        val second = 0x69e4df xor 0x6a0d01b5 xor 0x6a6483ce
        val key = (ShiftKey.value() xor first).toShort()
        val step = (ShiftKey.value() xor second).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // Each code point is lowered by KEYS[index % KEYS.size] xor (index * step + key), so the
        // table entry cycles and the xor term grows with position; at index 1 it is KEYS[1] xor
        // (step + key).
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size]
            codes[index] = shifter.fromCode(
                shifter.toCode(codePoint) - (tableKey.toInt() xor (index * step + key))
            )
            index++
        }
        viewModel.reportError(String(codes, 0, index))
        viewModel.memberState.postValue(EmptyMarker8)
    }
}
