/*
 * When the VIP status callback completes, posts the user captured at construction, wrapped in
 * UserWrapper and LazyValue, to registerResultLive. onCompleted receives no data itself.
 */
package app.ui

import com.garvario.mymobione.data.response.vip.source.MMOUserDataSource
import com.garvario.mymobione.data.user.User

class VipStatusCompletedListener(
    private val viewModel: RegistrationViewModel,
    private val user: User
) : MMOUserDataSource.VipStatusOnCompletedListener {

    override fun onCompleted() {
        viewModel.registerResultLive.value = LazyValue(UserWrapper(user))
    }

}
