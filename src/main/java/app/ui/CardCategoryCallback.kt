/*
 * Routes a category-list request result into the view model: success hands the list to
 * submitCategoryList, while failure posts the same wrapped status to both the registered and
 * unregistered states, so observers of either see it.
 */
package app.ui

import com.garvario.mymobione.data.CreditCardActivityCategoryList
import com.garvario.mymobione.data.basic.MMOStatusCode

/** API callback that stores card activity categories. */
class CardCategoryCallback internal constructor(
    internal val viewModel: ActivityInfoViewModel,
    t: CreditCardActivityCategoryTypeToken
) : RestfulCallback<CreditCardActivityCategoryList>(t) {
    override fun onSuccess(t: CreditCardActivityCategoryList) {
        viewModel.submitCategoryList(t)
    }

    override fun onFailure(status: MMOStatusCode) {
        viewModel.registeredState.postValue(StatusCodeWrapper(status))
        viewModel.unregisteredState.postValue(StatusCodeWrapper(status))
    }
}
