/*
 * Handles product taps and the follow-up action for a points screen run by a HostFragment.
 * Selecting a product stores it on the presenter and passes it, with two event-tracking values, to
 * the presenter's account session. The action closes the points dialog and pushes true into
 * beAbleToCheckLiveData2.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource

/**
 * 商品的監聽事件
 */
class PointsProductListener internal constructor(internal val presenter: HostFragment) : ActionListener {

    override fun onProductSelected(product: Product) {
        // 記錄目前選取的商品
        presenter.selectedProduct = product
        // The session is looked up on each tap and is not cached.
        val session = accountSessionOf(presenter)
        val usePoint = TreePointSource.usepoint
        val usePointTerms = TreePointsMemberBindingSource.usepoint_terms
        // 於執行期解碼字串
        val shift = (XorKeySource.value() xor (0x333f8be9 xor 0x333f9cc5)).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (shift + count))
            count++
        }
        session.onProductSelected(product, usePoint, usePointTerms, String(codePoints, 0, count))
    }

    override fun onActionTriggered() {
        // When treePointDialogOf returns null the dismiss is skipped, but the update below still
        // runs.
        treePointDialogOf(presenter)?.dismissDialog()
        beAbleToCheckLiveData2(presenter).update(true)
    }

}
