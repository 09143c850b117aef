/*
 * Calls a points screen implements to show group points, near-expiry points, card visibility and
 * error states, and to reset.
 */
package app.ui

import com.garvario.mymobione.data.treepointhistory.NearExpirePoints

interface NearExpirePointsView {
    fun loadGroupPoint(transactions: PointTransactions)
    fun showNearExpirePoints(callback: RestfulCallback<NearExpirePoints>)
    fun loadCreditCard(pointKind: PointKind, visible: Boolean)
    fun showPointsError(error: PointsErrorState)
    fun reset()
}
