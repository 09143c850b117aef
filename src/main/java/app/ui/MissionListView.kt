/*
 * View contract for a mission list. It covers loading, empty, error and message states, plus
 * filter, title and detail display.
 */
package app.ui

import com.garvario.mymobione.mission.MissionFilterType

interface MissionListView : ActionCallback {
    fun showEmpty()

    fun setFilter(type: MissionFilterType, pageCount: Int)

    fun showLoading()

    fun hideLoading()

    fun refreshList()

    fun showDetail(title: String, content: String)

    fun showError()

    fun showMessage(title: String, message: String)

    fun showTitle(title: String)
}
