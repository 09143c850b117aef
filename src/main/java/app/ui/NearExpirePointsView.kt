package app.ui

import com.garvario.mymobione.data.treepointhistory.NearExpirePoints

interface NearExpirePointsView {
    fun showTransactions(transactions: PointTransactions)
    fun showNearExpirePoints(callback: RestfulCallback<NearExpirePoints>)
    fun setLoadingVisible(pointKind: PointKind, visible: Boolean)
    fun showPointsError(error: PointsErrorState)
    fun reset()
}
