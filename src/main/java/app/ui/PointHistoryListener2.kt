/*
 * A callback for a point history list that reports a selected position or a clicked detail.
 */
package app.ui

import com.garvario.mymobione.data.response.pointhistory.PointHistoryDetail

interface PointHistoryListener2 {
    fun onItemSelected(position: Int)

    fun onPointHistoryClick(data: PointHistoryDetail)
}
