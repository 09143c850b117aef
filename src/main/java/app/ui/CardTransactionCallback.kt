/*
 * Reports the result of a card transaction request to the TransactionPresenter view, and both
 * outcomes first call showLoading8. On success the item is shown as a promo. On failure the status
 * code's validCode is compared with a string read reflectively from ReturnCode.Timeout: a match
 * shows the status error, and anything else shows the promo fallback.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem
import com.garvario.mymobione.network.ReturnCode
import java.lang.reflect.InvocationTargetException

internal class CardTransactionCallback(
    private val presenter: TransactionPresenter,
    private val item: StatementCreditCardTransactionItem,
    responseType: BasicObjectResponseType) : RestfulCallback<Void>(responseType) {

    override fun onSuccess(data: Void) {
        presenter.view.showLoading8()
        // The transaction item must also be a PromoItem, or this cast throws ClassCastException.
        presenter.view.showPromoItem(item as PromoItem)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.view.showLoading8()
        val validCode = statusCode.validCode
        val code = ReturnCode.Timeout

        // The timeout code's string is read reflectively through an encoded class and method name
        val classMask = 0x46d45852 xor 0x2ef9e27c
        val classKey = 1747830352.inv() and classMask or (classMask.inv() and 0x682dc650)
        val codeClass = Class.forName(StringVault.reveal("", (PrimarySeed.value() xor classKey).toShort()))
        val secondarySeed = SecondarySeed.value()
        val nameMask = (0x4db5cdf8 or 0x4851811a) and (1303760376.inv() or 1213301018.inv())
        val stepMask = QuaternarySeed.value() xor
                ((0x446fa12b or 0xc3ae65d8.toInt()) and (1148166443.inv() or (-1011980840).inv()))
        val nameShift = (TertiarySeed.value() xor (nameMask xor secondarySeed)).toShort()
        val tertiarySeed = TertiarySeed.value()
        val method = codeClass.getMethod(StringLocker.reveal("", nameShift, (stepMask xor tertiarySeed).toShort()))
        // The reflection wrapper is stripped so the real cause of a failing call propagates
        // unchanged to the caller.
        val result = try {
            method.isAccessible = true
            method.invoke(code)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // A null validCode matches only when the reflective call also returned null.
        if (validCode == result as String?) {
            presenter.view.showStatusError(statusCode)
            return
        }
        presenter.view.showPromoFallback(item as PromoItem)
    }
}
