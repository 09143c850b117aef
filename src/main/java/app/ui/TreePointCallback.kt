/*
 * Handles the tree point REST response by draining every callback queued in BankBonusPointStore.
 * On success each callback receives the tree, bank and orca point values; on failure each receives
 * the status code and message. In both cases the store's busy flag is cleared once the queue is
 * empty.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.GetTreePoint

class TreePointCallback internal constructor(
    qg: TreePointTypeToken,
    private val pendingQueue: BankBonusPointStore,
) : RestfulCallback<GetTreePoint>(qg) {
    override fun onSuccess(point: GetTreePoint) {
        while (!BankBonusPointStore.getCallbacks(pendingQueue).isEmpty()) {
            val callback = BankBonusPointStore.getCallbacks(pendingQueue).poll()
            callback?.confirm(point.treepoint, point.bankPoint, point.orcaPoint)
        }
        BankBonusPointStore.setBusy(pendingQueue, false)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        while (!BankBonusPointStore.getCallbacks(pendingQueue).isEmpty()) {
            val callback = BankBonusPointStore.getCallbacks(pendingQueue).poll()
            callback?.showAlert(statusCode.validCode, statusCode.validMessage)
        }
        BankBonusPointStore.setBusy(pendingQueue, false)
    }
}
