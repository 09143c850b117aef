package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.GetTreePoint

/** The group (tree) points' answer for the rewards page: their total, or the empty state when they fail. */
class GroupPointCallback(private val viewModel: RewardsViewModel) : RestfulCallback<GetTreePoint>(TreePointTypeToken()) {
    override fun onSuccess(response: GetTreePoint) {
        viewModel.mutableState2.postValue(PointTotal(response.treepoint))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.mutableState2.postValue(EmptyState2)
    }
}
