package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvario.mymobione.data.response.vip.source.MMOUserDataSource
import com.garvario.mymobione.data.response.vip.source.MMOUserVipRepository

/**
 * The log-in screen's view model: sends the member's ID and password through the app's request
 * dispatcher and hands the member, the checks and the VIP status on through its sources.
 */
class VipViewModel(private val dispatcher: ActionDispatcher) : ViewModel() {
    val memberResultSource = MutableLiveData<LazyValue<Any?>>()
    val validationResultSource = MutableLiveData<LazyValue<Any?>>()
    val vipStatusSource = MutableLiveData<LazyValue<Any?>>()

    /** The parameters carry the names that the registration form gives the ID and the password. */
    fun login(id: String, password: String) {
        val params = hashMapOf("ID" to id, "PWD" to password)
        dispatcher.notifyWithMap(params, AccountVipLoader(this, id, MMOUserTypeToken()), 1)
    }

    fun callFetchVipStatus(sessionToken: String, listener: MMOUserDataSource.VipStatusOnCompletedListener) {
        MMOUserVipRepository.getMemberVipStatusAndSetToken(sessionToken, listener)
    }

    fun logFilteredMessage(code: String, message: String) {
        AnalyticsTracker.getInstance().logError(code, message)
    }

    companion object {
        fun provideFactory(dispatcher: ActionDispatcher): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = VipViewModel(dispatcher) as T
            }

        fun getMemberResultSource(viewModel: VipViewModel) = viewModel.memberResultSource

        fun getValidationResultSource(viewModel: VipViewModel) = viewModel.validationResultSource

        fun callLogMessage(viewModel: VipViewModel, message: String) {
            AnalyticsTracker.getInstance().logMessage(message)
        }

        fun callFetchVipStatus(
            viewModel: VipViewModel,
            sessionToken: String,
            listener: MMOUserDataSource.VipStatusOnCompletedListener,
        ) = viewModel.callFetchVipStatus(sessionToken, listener)
    }
}
