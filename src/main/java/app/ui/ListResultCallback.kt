/*
 * Turns a tree-point history response into one of three states: an empty marker, a list, or an
 * error carrying the status code. It then records that state in the owner's cache under requestId
 * and posts the requestId together with the state.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.treepointhistory.TreePointHistory

class ListResultCallback(
    type: TreePointHistoryListType,
    private val owner: TreePointsViewModel,
    private val requestId: Int,
) : ListResponseHandler<TreePointHistory>(type) {

    override fun onSuccess(result: List<TreePointHistory>) {
        val typedValue = if (result.isEmpty()) {
            EmptyTreePointList
        } else {
            TreePointHistoryList(result)
        }

        // Caching before postValue means the cache already holds the state when the main thread
        // delivers the pair.
        TreePointsViewModel.getItemCache(owner).put(requestId, typedValue)
        TreePointsViewModel.getPairLive(owner).postValue(LazyValue(Pair(requestId, typedValue)))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        val typedValue = TreePointErrorState(statusCode)

        TreePointsViewModel.getItemCache(owner).put(requestId, typedValue)
        TreePointsViewModel.getPairLive(owner).postValue(LazyValue(Pair(requestId, typedValue)))
    }
}
