package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.usepoints2.Category

class CategoryCallback(
    responseType: StringListResponseType3,
    private val dialogRef: PolicyViewModel
) : ListResponseHandler<Category>(responseType) {

    override fun onSuccess(result: List<Category>) {
        if (result.isNullOrEmpty()) {
            dialogRef.uiState.postValue(EmptyState3)
        } else {
            dialogRef.uiState.postValue(MultiLoginItems(result))
        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        dialogRef.uiState.postValue(EmptyState3)
    }
}
