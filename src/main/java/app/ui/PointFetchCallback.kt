/*
 * Handles the result of a credit-card point request for StatementCreditViewModel. On success it
 * stores the current point as the card id, refreshes one of two ways depending on mode, then posts
 * the valid point and pushes two navigation events. On failure it clears the card id, posts the
 * status code, and chooses between a refresh and a coupon-list state. The mode and error-code
 * strings it compares against are rebuilt at runtime.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.CreditCardPoint
import app.ui.RandomSource2 as SaltProvider

class PointFetchCallback(
    private val viewModel: StatementCreditViewModel,
    private val mode: String,
    typeToken: CreditCardPointResponseType
) : RestfulCallback<CreditCardPoint>(typeToken) {

    override fun onSuccess(data: CreditCardPoint) {
        // 紀錄 card id
        viewModel.setCardId(data.currentPoint)

        // 區分 mode，決定 UI 狀態
        val modeKey = SaltProvider.salt() xor 0xcbdbf645.toInt()
        if (mode == TextDecoder.decode("", (MaskProvider.mask() xor modeKey).toShort())) {
            viewModel.refresh()
        } else {
            viewModel.refreshOnDemand()
        }
        // postValue delivers later on the main thread, while setValue dispatches at once and must
        // be called on the main thread, so observers can see the navigation events before this
        // state.
        viewModel.getUiStateLiveData().postValue(
            PointsValue2(
                data.validCurrentPoint
            )
        )

        viewModel.getNavigationLiveData().setValue(
            TreePoints(
                data.currentPoint
            )
        )

        // Both setValue calls dispatch to active observers immediately, and only this second value
        // stays as the current one.
        viewModel.getNavigationLiveData().setValue(
            PointsValue(
                viewModel.getCardId()
            )
        )
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.setCardId(null)
        viewModel.getUiStateLiveData().postValue(StatusCodeState(statusCode))

        // 解出要比對的 errorCode
        val codeOffsetKey = 0x22e6745 xor 0xfdd1a2f2.toInt()
        val codeStepKey = ((1980189741.inv() and 0x2ccbc87a) or (751552634.inv() and 0x76074c2d)) xor 0xa5333331.toInt()
        val codeOffset = (MaskProvider.mask() xor codeOffsetKey).toShort().toInt()
        val codeStep = (MaskProvider.mask() xor codeStepKey).toShort().toInt()
        val codeCodes = IntArray("".length)
        val codeIterator = CodePointIterator("")
        var codeLength = 0
        while (codeIterator.hasNext()) {
            val codePoint = codeIterator.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is raised by its index times codeStep, xor codeOffset.
            codeCodes[codeLength] = codec.fromCode(((codeLength * codeStep) xor codeOffset) + codec.toCode(codePoint))
            codeLength++
        }
        if (statusCode.code == String(codeCodes, 0, codeLength)) {
            viewModel.refresh()
        } else {
            val memberType = BankBonusPointStore.store.getMemberTypeSafely()
            val memberKey = (1216659573.inv() and 0x21dc94f) or (35506511.inv() and 0x4884c075)
            viewModel.getCouponListLiveData().postValue(
                if (memberType == (SeedProvider.seed() xor memberKey)) {
                    DefaultInstance
                } else {
                    EmptyState5
                }
            )
        }

        viewModel.getNavigationLiveData().setValue(PointsValue(viewModel.getCardId()))
        viewModel.getNavigationLiveData().setValue(TreePoints(""))

        val modeKey = ((250057750.inv() and 0x7c8aac71) or (2089462897.inv() and 0xee79416)) xor 0x726d10a5
        val modeShift = (NonceProvider.nonce() xor modeKey).toShort().toInt()
        val modeCodes = IntArray("".length)
        val modeIterator = CodePointIterator("")
        var modeLength = 0
        while (modeIterator.hasNext()) {
            val codePoint = modeIterator.next()
            val codec = CharCodec.of(codePoint)
            modeCodes[modeLength] = codec.fromCode(codec.toCode(codePoint) - (modeShift + modeLength))
            modeLength++
        }
        val couponMode = String(modeCodes, 0, modeLength)
        // Only a matching mode sets the coupon status, passing the rebuilt string and 1.
        if (mode == couponMode) {
            viewModel.setCouponStatus(
                couponMode,
                1
            )
        }
    }
}
