/*
 * Listener told the newly chosen SortType whenever the sort order changes.
 */
package app.ui

import com.garvario.mymobione.home.usepoints2.filter.SortType

interface SortTypeListener2 {
	fun onSortTypeChanged(sortType: SortType)
}
