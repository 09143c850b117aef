/*
 * Builds the PolicyViewModel by reflection. A no-argument static method, found on a class looked
 * up by name, returns a ServiceHolder. A public method on that holder then returns the
 * ActionDispatcher that the view model receives. Errors thrown inside either call surface as their
 * own exception type.
 */
package app.ui

import androidx.lifecycle.viewmodel.CreationExtras
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/** Creates the [PolicyViewModel] registered in [ViewModelFactories]. */
internal object Initializer : (CreationExtras) -> PolicyViewModel {

  override fun invoke(creationExtras: CreationExtras): PolicyViewModel {
    val holder =
        Class.forName(decodeString(""))
            .getDeclaredMethod(decodeString(""))
            .invokeUnwrapped(null) as ServiceHolder
    val dispatcher =
        Class.forName(decodeString(""))
            .getMethod(decodeString(""))
            .invokeUnwrapped(holder) as ActionDispatcher
    return PolicyViewModel(dispatcher)
  }
}

/** Invokes the method reflectively and rethrows the cause of an [InvocationTargetException]. */
private fun Method.invokeUnwrapped(target: Any?): Any? {
  try {
    // Needed so getDeclaredMethod results that are not public can still be called.
    isAccessible = true
    return invoke(target)
  } catch (e: InvocationTargetException) {
    throw e.cause!!
  }
}
