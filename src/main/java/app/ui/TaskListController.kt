/*
 * Loads missions from the task repository into a list view and a card-error view, picking history
 * statuses in mode 1 and current task statuses otherwise. Every reload marks the state unloaded,
 * shows one spinner variant and sends a repository request whose callback reports back through the
 * companion helpers. applyFilters shows whatever setItems stored, so a callback must call setItems
 * before it; the error and empty paths clear the items and restore the default filter. setFilter
 * only filters once applyFilters has marked the list loaded.
 */
package app.ui

import android.os.Handler
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.task.OrcaTaskRepository
import com.garvario.mymobione.data.response.task.TaskStatus
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.mission.MissionFilterType
import com.garvario.mymobione.mission.data.BaseMissionListItem

class TaskListController(val listView: MissionListView2,
                         val view: CardErrorView,

                         val mode: Int) : MissionListView {

    private val repository = OrcaTaskRepository(ApiProvider.getInstance().apiService)
    private var items = emptyList<BaseMissionListItem>()
    /**
     * Holds STATE_NONE from the start of each reload until applyFilters sets STATE_LOADED.
     */
    private var state = STATE_NONE
    private var page = 0
    private var handler: Handler? = null
    /**
     * Title of the last task dialog opened through showMessage, so that only that title triggers a
     * reload in showTitle.
     */
    private var pendingId: String? = null
    init {
        view.setPresenter(this)
    }

    override fun showError() {
        setFilterDefault()
        resetAndRefresh()
    }

    override fun showTitle(title: String) {
        // Clearing the title first means a second call with the same title does not reload again.
        if (title == pendingId) {
            pendingId = null
            showEmpty()
        }
    }

    override fun setFilter(filter: MissionFilterType, page: Int) {
        this.page = page
        // During a load only the page is kept; applyFilters later shows the full list with that
        // page.
        if (state == STATE_LOADED) {
            filterItems(filter)
        }
    }

    private fun filterItems(filter: MissionFilterType) {
        // Filters that need no filtering show every item; others keep items whose filterType
        // equals the filter's value.
        val filtered = if (MissionFilterType.needsFiltering(filter.value)) {
            items.filter { it.filterType == filter.value }
        } else items
        listView.showItems(filtered)
    }

    override fun refreshList() {
        state = -1
        listView.showRefreshing()
        reloadItems()
    }

    override fun onHide() {

    }

    override fun hideLoading() {
        resetAndRefresh()
    }

    override fun showEmpty() {
        reloadState()
    }

    override fun showMessage(title: String, message: String) {
        pendingId = title
        listView.showTaskDialog(title, message)

    }

    override fun showDetail(id: String, title: String) {
            // The grant result goes to RewardGrantCallback together with this controller, the
            // title and the mission-list source.
            repository.postTaskGrant(id, RewardGrantCallback(this, title, GASource.MissionList))
    }

    override fun onShow() {
        reloadState()
    }

    override fun onDismiss() {
        reloadState()
    }

    private fun reloadState() {
        state = -1
        listView.showReloading()
        reloadItems()
    }

    private fun resetAndRefresh() {
        state = -1
        listView.showLoading()
        reloadItems()
    }

    override fun showLoading() {
        handler = null
    }

    /**
     * Only mode 1 requests history statuses; every other mode requests the current task statuses.
     */
    private fun reloadItems() {
        when {
            mode == 1 -> loadHistory()
            else -> loadDefaultFilter()
        }
    }

    private fun loadHistory() {
        repository.getTaskList(TaskStatus.taskHistoryStatuses, null, TaskListCallbackImpl(this))
    }

    private fun loadDefaultFilter() {
        repository.getTaskList(TaskStatus.Companion.getTaskListStatuses(), null, MissionTaskListCallback(this))
    }

    internal fun setItems(items: List<BaseMissionListItem>) {
        this.items = items
    }

    private fun clearItems() {
        items = emptyList()
    }

    private fun resetAndReload() {
        when {
            mode == 1 -> listView.showHistoryEmpty()
            else -> listView.showTaskListEmpty()
        }
        clearItems()
        setFilterDefault()
    }

    internal fun showError(error: MMOStatusCode) {
        listView.showError(error)
        clearItems()
        setFilterDefault()
    }

    internal fun applyFilters(filters: List<MissionFilterType>) {
        // Marks the list loaded so later setFilter calls filter it, then shows the stored items
        // unfiltered with the stored page.
        state = 2
        listView.showItems(items)
        listView.showFilters(filters, page)
    }

    private fun setFilterDefault() {
        // Resets to the first page and a single default filter, history-all in mode 1, latest-all
        // otherwise.
        page = 0
        val default =
                listOf(if (mode == 1) MissionFilterType.HISTORY_ALL else MissionFilterType.LATEST_ALL)
        listView.showFilters(default, page)
    }

    private fun openLogin() {
        LoginHelper.requireLogin(DateUtils.currentDateTime())
    }

    companion object {
        /**
         * These values match the literal -1 and 2 assigned directly in the methods above.
         */
        private const val STATE_NONE = -1
        private const val STATE_LOADED = 2

        // The forms that the latest list's callback calls them in.
        fun openLogin(controller: TaskListController) = controller.openLogin()
        /**
         * Maps to resetAndReload, the empty-result path that clears items, not to the instance
         * refreshList that reloads.
         */
        fun refreshList(controller: TaskListController) = controller.resetAndReload()
        fun setItems(controller: TaskListController, items: List<BaseMissionListItem>) = controller.setItems(items)
        fun applyFilters(controller: TaskListController, filters: List<MissionFilterType>) = controller.applyFilters(filters)
        fun showError(controller: TaskListController, error: MMOStatusCode) = controller.showError(error)
    }
}
