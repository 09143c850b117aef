/*
 * Builds a ViewModel factory whose single initializer assembles a ProductsQueryRequest. Inside the
 * initializer, two class names are rebuilt character by character from encoded text, and a method
 * on each is invoked through reflection. The first gives a ServiceHolder and the second, called on
 * that holder, gives an ActionDispatcher. Only then is the request built from the application, the
 * dispatcher, the product type and the brand.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.ProductType

import java.lang.reflect.InvocationTargetException

import app.ui.JB
import app.ui.SHG
import app.ui.THG
import app.ui.TSE
import app.ui.WSE
import app.ui.XT
import app.ui.sJG
import app.ui.uxG
import app.ui.vU

object ProductViewModelFactory3 {
    fun createFactory(
        type: ProductType,
        brand: Brand?
    ): ViewModelProvider.Factory {
        // The lambda does not run here; it runs each time the returned factory is asked to create
        // the ViewModel.
        val initializer = viewModelFactory {
            initializer {
                val application = MainApplication.getInstance()

                // The key mixes two runtime values with a constant, so the decoded name depends on
                // both calls.
                val holderClassKey = (SHG.od() xor (vU.eo() xor 0x647ffafa)).toShort()
                val holderClassChars = IntArray("".length)
                val holderClassReader = sJG("")
                var holderClassLength = 0
                // For each code point, a codec picked by that code point shifts its value by twice
                // the key plus the current index.
                while (holderClassReader.UrG()) {
                    val codePoint = holderClassReader.NrG()
                    val codec = uxG.OA(codePoint)
                    holderClassChars[holderClassLength] =
                        codec.xXG(holderClassKey + holderClassKey + holderClassLength + codec.gXG(codePoint))
                    holderClassLength++
                }
                // A no-argument declared method is invoked with a null receiver, so it runs as a
                // static method, and its result is cast to ServiceHolder.
                val serviceHolder = (try {
                    Class.forName(String(holderClassChars, 0, holderClassLength))
                        .getDeclaredMethod(WSE.PU("", (THG.UU() xor 0x799e).toShort())).apply {
                            isAccessible = true
                        }.invoke(null)
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception thrown inside the invoked method rather than the
                    // reflection wrapper around it.
                    throw e.cause!!
                }) as ServiceHolder

                val dispatcherClassKey = (SHG.od() xor -0xc8c).toShort()
                val dispatcherClassStep = (SHG.od() xor -0x7773).toShort()
                val dispatcherClassChars = IntArray("".length)
                val dispatcherClassReader = sJG("")
                var dispatcherClassLength = 0
                while (dispatcherClassReader.UrG()) {
                    val codePoint = dispatcherClassReader.NrG()
                    val codec = uxG.OA(codePoint)
                    // The mask cycles through JB.UU by index, so index 5 with a four-entry table
                    // reuses entry 1.
                    val mask = JB.UU[dispatcherClassLength % JB.UU.size]
                    dispatcherClassChars[dispatcherClassLength] = codec.xXG(
                        (mask.toInt() xor (dispatcherClassKey + dispatcherClassKey + dispatcherClassLength * dispatcherClassStep)) +
                            codec.gXG(codePoint)
                    )
                    dispatcherClassLength++
                }
                // This public method is invoked on the serviceHolder obtained above, so the first
                // lookup must succeed before this one can run.
                val actionDispatcher = (try {
                    Class.forName(String(dispatcherClassChars, 0, dispatcherClassLength))
                        .getMethod(TSE.vU("", (XT.TJ() xor 0x7a21).toShort())).apply {
                            isAccessible = true
                        }.invoke(serviceHolder)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as ActionDispatcher

                // A null brand is replaced by a freshly constructed Brand.
                ProductsQueryRequest(application, actionDispatcher, type, brand ?: Brand())
            }
        }
        return initializer
    }
}
