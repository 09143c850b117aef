/*
 * Turns a string-list response into a UI state on the view model: a non-empty list posts
 * MultiLoginItems, while an empty list or any failure status posts EmptyState3.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

internal class CategoryCallback(
    responseType: StringListResponseType3,
    private val dialogRef: PolicyViewModel
) : ListResponseHandler<String>(responseType) {

    override fun onSuccess(result: List<String>) {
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
