/*
 * When onCompleted fires, it sets memberResultSource twice: first to a failure message with empty
 * text, then to a UserRequest holding the given user.
 */
package app.ui

import com.garvario.mymobione.data.response.vip.source.MMOUserDataSource
import com.garvario.mymobione.data.user.User

class VipStatusCompletionHandler internal constructor(
    private val vipViewModel: VipViewModel,
    private val userData: User
) : MMOUserDataSource.VipStatusOnCompletedListener {
    override fun onCompleted() {
        vipViewModel.memberResultSource.value = LazyValue(FailureMessage(""))
        vipViewModel.memberResultSource.value = LazyValue(UserRequest(userData))
    }
}
