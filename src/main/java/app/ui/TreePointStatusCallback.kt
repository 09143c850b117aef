/*
 * Handles the tree-point card status response for BillPeriodViewModel. On success it stores
 * hasTreePointCard in orca and posts a PointSummary built from that flag. Both PointSummary values
 * carry the given key twice.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.TreePointCardStatus
import com.google.gson.reflect.TypeToken

class TreePointStatusCallback(token: TreePointCardStatusToken, val viewModel: BillPeriodViewModel, val key: String) : RestfulCallback<TreePointCardStatus>(token) {
    override fun onSuccess(treePointCardStatus: TreePointCardStatus) {
        viewModel.orca = treePointCardStatus.hasTreePointCard
        viewModel.stateLive.postValue(PointSummary(treePointCardStatus.hasTreePointCard, key, null, key))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        // A failure still posts a summary, reporting true, and leaves orca at its previous value.
        viewModel.stateLive.postValue(PointSummary(true, key, null, key))
    }
}
