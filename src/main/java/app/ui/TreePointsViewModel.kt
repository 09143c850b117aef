package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvario.mymobione.data.basic.MMOStatusCode

/**
 * The tree points history by month, one page a month (this month first). A page is loaded once and
 * kept; [itemCache] shows it again from the cache unless asked to refresh it.
 */
class TreePointsViewModel(application: Application) : AndroidViewModel(application) {

    private val periods = BillQuery.itemsForType(0)

    val periodLabels: List<String> = periods.map { it.billTitle }

    private val itemCache = HashMap<Int, TreePointState>()

    private val pairLive = MutableLiveData<LazyValue<Pair<Int, TreePointState>>>()
    val pages: LiveData<LazyValue<Pair<Int, TreePointState>>> = pairLive

    fun itemCache(index: Int, forceRefresh: Boolean) {
        val cached = itemCache[index]
        if (cached != null && !forceRefresh) {
            pairLive.value = LazyValue(Pair(index, cached))
            return
        }
        val callback = ListResultCallback(TreePointHistoryListType(), this, index)
        try {
            RequestManager2(getApplication()).invokeWithParams("", mapOf("" to (periods[index].queryDate ?: "")), callback)
        } catch (e: Exception) {
            callback.onFailure(MMOStatusCode(message = e.message))
        }
    }

    companion object {
        fun getItemCache(viewModel: TreePointsViewModel): HashMap<Int, TreePointState> = viewModel.itemCache

        fun getPairLive(viewModel: TreePointsViewModel): MutableLiveData<LazyValue<Pair<Int, TreePointState>>> = viewModel.pairLive
    }
}
