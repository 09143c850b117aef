/*
 * Handles the bank bonus point callbacks for the point card screen. On success the response
 * becomes the view model's card list and every card is set loading; what follows depends on
 * whether a deeplink type was given. On error a fallback card and a text resource id are chosen
 * from the error code and added together.
 */
package app.ui

import com.garvario.mymobione.data.PointCard
import com.garvario.mymobione.data.basic.ErrorRestfulMessageObject
import com.garvario.mymobione.data.response.main.BankBonusPoint
import app.ui.NativeSeedHolder as ConstantMask

class PointCardPresenter(
    private val viewModel: PointCardViewModel,
    private val deeplinkType: String?
) : BankPointsCallback {
    override fun onBankBonusLoaded(response: BankBonusPoint) {
        viewModel.cards = response.toPointCardList()
        viewModel.cards.forEach { it.setLoading() }

        // With no deeplink, the first card is selected: its detail load, the list publish and its
        // first history fetch run in that order.
        if (deeplinkType.isNullOrBlank()) {
            if (viewModel.cards.isNotEmpty()) {
                val first = viewModel.cards.first()
                viewModel.loadCardDetailInternal(first, true)
                viewModel.cardStateData.value = PointCardList(viewModel.cards)
                viewModel.fetchHistoryInternal(0, null, first.type)
            } else {
                viewModel.addNewCard()
            }
        } else {
            if (viewModel.cards.isNotEmpty()) {
                // indexOfFirst gives -1 when no card matches and that -1 is passed on unchanged;
                // three cards matching at the second give 1.
                val targetIndex = viewModel.cards.indexOfFirst { it.deeplinkType() == deeplinkType }
                viewModel.cardUpdateData.value = PointCardListState(viewModel.cards, targetIndex)
            } else {
                viewModel.cardUpdateData.value = EmptyStatus
            }
        }
    }

    override fun onError(info: ErrorRestfulMessageObject) {
        // Codes outside the listed cases fall to else, giving PointCard(-4) with resource
        // 0x7f120445.
        val newCard = when (info.errorCode) {
            "" -> PointCard(-2)
            "" -> PointCard(ResourceMask.value() xor -0x5a65d239)
            else -> PointCard(-4)
        }

        // resource id handed to addCard together with the card
        val textRes = when (info.errorCode) {
            "" -> ConstantMask.value() xor -0x4bd1115a
            "" -> 0x7f12041f
            else -> 0x7f120445
        }
        viewModel.addCardInternal(newCard, textRes)
    }
}
