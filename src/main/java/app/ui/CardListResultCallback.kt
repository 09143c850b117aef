/*
 * Turns a card-list response into a state posted on the view model: a flag on success, an error
 * state on failure.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class CardListResultCallback(
    type: CreditCardListType, private val activity: UsePointsViewModel
) : ListResponseHandler<CardInfo>(type) {
    override fun onSuccess(result: List<CardInfo>) {
        val filtered = ViewBinders17.mapCreditCards(result)
        val hasScreenType = filtered.filterIsInstance<ScreenType>()
        // The flag is true when at least one mapped entry is a ScreenType; an empty result gives
        // false.
        activity.getMutableState().postValue(CubeFlag(hasScreenType.isNotEmpty()))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        activity.getMutableState().postValue(StatusErrorState(MMOStatusCode(statusCode.getValidCode(), StringDecryptor.decryptString("", (0x41b1aac9 xor 0x6bbcb752 xor 0x2a0d0ae3 xor SeedRandom.nextSeed()).toShort()))))
    }
}
