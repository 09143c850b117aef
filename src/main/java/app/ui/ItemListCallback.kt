/*
 * Handles the reply to a string-list request for a category code. Both outcomes first make the
 * view model cancel pending work up to requestId. On success it posts a SearchQuery of trimmed
 * values, tagged with the category code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class ItemListCallback internal constructor(
    typeToken: StringListResponseType2,
    private val viewModel: SearchViewModel,
    private val requestId: Long,
    private val categoryCode: String
) : ListResponseHandler<String>(typeToken) {
    override fun onSuccess(result: List<String>) {
        viewModel.cancelPendingUntil(requestId)
        // When isPersistent is true, the received list is ignored and the values are built from
        // categoryCode.
        val values = if (viewModel.isPersistent) {
            MessageVariants.instance.buildMessageVariants(categoryCode)
        } else result
        // A null or empty list posts nothing, so observers keep the previous state.
        if (values.isNullOrEmpty()) return
        viewModel.stateLiveData.postValue(
            SearchQuery(
            items = viewModel.trimKeywords(values),
            keyword = categoryCode
        ))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.cancelPendingUntil(requestId)
    }
}
