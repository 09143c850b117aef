/*
 * Builds ViewModelProvider factories for ExpiringPointsViewModel. Each factory carries the given
 * NearExpirePoints and fetches the device info instance only when it creates the ViewModel.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvario.mymobione.data.treepointhistory.NearExpirePoints

class ExpirePointsViewModelFactories private constructor() {
    /**
     * Delegates to the private constructor and ignores the marker argument, so a null marker works
     * the same as any other.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * 创建过期点数视图模型的工厂。
     */
    fun createExpirePointsFactory(expirePoints: NearExpirePoints): ViewModelProvider.Factory {
        return viewModelFactory {
            initializer {
                // Runs inside the initializer lambda, so getInstance() is called each time the
                // factory creates the ViewModel, not when the factory is built.
                ExpiringPointsViewModel(BankBonusPointStore.deviceInfo.getInstance(), expirePoints)
            }
        }
    }
}
