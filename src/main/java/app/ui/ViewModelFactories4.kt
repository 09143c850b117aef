package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

class ViewModelFactories private constructor() {
  fun createFactory(): ViewModelProvider.Factory {
    val builder = InitializerViewModelFactoryBuilder()
    builder.addInitializer(PolicyViewModel::class, Initializer)
    return builder.build()
  }
}
