package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import com.garvario.mymobione.data.response.usepoints2.ProductType
import org.json.JSONObject

/**
 * The category screen's view model: asks the back-end for the brand categories of a product type
 * through the dispatcher; its callback posts them, the empty state or the failed request's status.
 */
class PointsViewModel(
    private val repository: AppRepository,
    private val dispatcher: ActionDispatcher
) : ViewModel() {

    val stateLiveData = MutableLiveData<Base>()
    val submittedActions = HashSet<String>()

    fun loadCategories(type: ProductType) {
        val callback = BrandsCategoryCallback(BrandsCategoryListTypeToken(), this)
        submittedActions.add(ACTION)
        try {
            dispatcher.notifyWithJson(ACTION, JSONObject().put("productType", type.value), callback)
        } catch (e: Exception) {
            // The request could not be sent: it ends as a failed request does.
            callback.onErrorResponse(VolleyError(e))
        }
    }

    private companion object {
        /** The back-end's name of the request is hidden, as the callback's copy of it is. */
        const val ACTION = ""
    }
}
