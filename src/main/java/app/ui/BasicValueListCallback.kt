/*
 * Posts the string list from a successful REST response to the view model's mutableResult as
 * MenuItems; any failure posts MenuItems holding null instead, so observers always get a result.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicValueListResponse
import com.garvario.mymobione.data.basic.MMOStatusCode

class BasicValueListCallback(private val viewModel: ResultViewModel, callback: StringListResponseType) :
    RestfulCallback<BasicValueListResponse<String>>(callback) {
    override fun onSuccess(response: BasicValueListResponse<String>) {
        viewModel.mutableResult.postValue(MenuItems(response.list))
    }

    override fun onFailure(responseCode: MMOStatusCode) {
        viewModel.mutableResult.postValue(MenuItems(null))
    }
}
