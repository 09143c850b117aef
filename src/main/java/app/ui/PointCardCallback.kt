/*
 * Reacts to a body-less REST call made for the card at position. Success asks the view model to
 * refresh. Failure clears that card's loading state and publishes a single status item list.
 */
package app.ui

import com.garvario.mymobione.data.PointCard
import com.garvario.mymobione.data.PointHistoryViewValue
import com.garvario.mymobione.data.basic.MMOStatusCode

class PointCardCallback internal constructor(
    private val viewModel: PointCardViewModel,
    private val position: Int,
    typeToken: VoidResponseTypeToken
) : RestfulCallback<Void>(typeToken) {

    override fun onSuccess(value: Void) {
        viewModel.refresh(true)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        // position must still be a valid index into cards when the failure arrives, or this lookup
        // throws.
        val card = viewModel.cards[position]
        viewModel.clearCardLoading(position, card)
        val errorItem = PointHistoryItems.statusItems(
            PointHistoryViewValue(
            statusCode = statusCode,
            card = PointCard(FlipMask.value() xor (0x694e8230 xor 0xa272688a.toInt()))
            ))
        // The value is assigned directly, whereas ItemListCallback uses postValue.
        viewModel.statusData.value = ViewItemList(errorItem)
    }
}
