/*
 * Declares callbacks for activity info: per-index updates, card data that is removed, changed or
 * loaded, and load lifecycle events such as start, error, empty, retry, completion and
 * cancellation.
 */
package app.ui

import com.garvario.mymobione.data.ActivityInfo

interface ActivityInfoCallback {
    fun onActivityInfoUpdated(index: Int, info: ActivityInfo?)

    fun onDataRemoved(holder: CardInfoHolder?)

    fun onDataChanged(isEmpty: Boolean, holder: CardInfoHolder?)

    fun onDataLoaded(isEmpty: Boolean, holder: CardInfoHolder?)

    fun onRefreshed()

    fun onLoadStarted()

    fun onError()

    fun onEmpty()

    fun onRetry()

    fun onComplete()

    fun onCancel()
}
