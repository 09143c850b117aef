package app.ui

import androidx.lifecycle.MutableLiveData

/**
 * The membership screen's view model, with the members its request callbacks use: each callback
 * releases its request's key (reportError) and posts what came back. HomeViewModel is one: its
 * banner request comes back through BannerCallback.
 */
open class MembershipViewModel(
    private val application: MainApplication,
    private val dispatcher: ActionDispatcher
) : BaseMembershipViewModel() {

    val memberState = MutableLiveData<SealedBase>()
    private val bankListState = MutableLiveData<BankListState>()
    private val pointsState = MutableLiveData<BaseBrandState>()

    fun getBankListState(): MutableLiveData<BankListState> = bankListState

    /** What a use-points tab reads (BaseFragment3): the banners, the featured products, the categories and a product group. */
    val sections: MutableLiveData<SealedBase> get() = memberState
    val productSection: MutableLiveData<BankListState> get() = bankListState
    val categoryList = MutableLiveData<CategoryState>()
    val productGroup = MutableLiveData<BaseHolder4>()

    fun reportError(key: String) {
        onKeyReleased(key)
    }

    companion object {
        @JvmStatic
        fun reportError(viewModel: MembershipViewModel, key: String) {
            viewModel.reportError(key)
        }

        @JvmStatic
        fun getPointsState(viewModel: MembershipViewModel): MutableLiveData<BaseBrandState> = viewModel.pointsState
    }
}
