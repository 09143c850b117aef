/*
 * When the VIP status check completes, it stores a lazily started job on the view model. When that
 * job runs, it posts the verified state, or, for an unverified user, saves that user for the
 * security upgrade and posts their user state.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.garvario.mymobione.data.response.vip.source.MMOUserDataSource
import com.garvario.mymobione.data.user.User
import com.garvario.mymobione.membership.data.MMOUser
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class VipStatusCompletedHandler(private val viewModel: CouponViewModel, private val response: MMOUser, private val user: User) : MMOUserDataSource.VipStatusOnCompletedListener {
    override fun onCompleted() {
        // With LAZY start the body does not run until the stored job is started or joined;
        // postValue lets it update from any thread.
        viewModel.vipStatusJob = viewModel.viewModelScope.launch(start = CoroutineStart.LAZY) {
            if (!response.verified) {
                viewModel.userDataSource.setUser4SecurityUpgrade(user)
                viewModel.couponMainViewData.postValue(LazyValue(UserState(user)))
            } else {
                viewModel.couponMainViewData.postValue(LazyValue(VerifiedState))
            }
        }
    }
}
