/*
 * Builds a ViewModelProvider factory that creates PointsViewModel from the application instance
 * and the given ProductType.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.garvario.mymobione.data.response.usepoints2.ProductType

object ProductViewModelFactory {
    fun createFactory(type: ProductType): ViewModelProvider.Factory {
        return InitializerViewModelFactoryBuilder().apply {
            // PointsViewModel is the only registered class, and each model it creates receives the
            // captured type.
            addInitializer(PointsViewModel::class) {
                PointsViewModel(MainApplication.getInstance(), type)
            }
        }.build()
    }
}
