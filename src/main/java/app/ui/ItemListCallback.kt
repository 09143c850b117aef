package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class ItemListCallback internal constructor(
    typeToken: StringListResponseType2,
    private val viewModel: SearchViewModel,
    private val requestId: Long,
    private val categoryCode: String
) : ListResponseHandler(typeToken) {
    override fun onSuccess(result: List<String>) {
        viewModel.drainPendingUntil(requestId)
        val values = if (viewModel.isPersistent()) {
            MessageVariants.instance.buildMessageVariants(categoryCode)
        } else result
        if (values.isNullOrEmpty()) return
        viewModel.getStateLiveData().postValue(
            SearchQuery(
            filterKeywords = viewModel.filterKeywords(values),
            categoryCode = categoryCode
        ))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.drainPendingUntil(requestId)
    }
}
