/*
 * Callback contract invoked when a tree point history entry is clicked.
 */
package app.ui

import com.garvario.mymobione.data.treepointhistory.TreePointHistory

interface TreePointHistoryListener {
    fun onTreePointHistoryClick(treePointHistory: TreePointHistory)
}
