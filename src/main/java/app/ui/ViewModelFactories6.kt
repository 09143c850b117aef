/*
 * Builds a ViewModel factory whose single initializer creates a SearchViewModel. The dispatcher
 * for it is reached by reflection: a static no-argument method yields a ServiceHolder, and a
 * public no-argument method called on that holder yields an ActionDispatcher. Class and method
 * names are rebuilt at run time from code-point loops or decoder calls keyed by seed values.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.lang.reflect.InvocationTargetException

class ViewModelFactories6 {

    fun createViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory {
        
            initializer {
            
                // The initializer block runs only when a provider asks this factory for the view
                // model, so the reflective lookups happen then, not when the factory is built.
                val application = MainApplication.getInstance()

                // 以反射取得 ServiceHolder，類別與方法名稱皆為編碼字串
                val classKey = ((0x3dd14baa xor 0x3dd11de2) xor SeedPrimary.value()).toShort().toInt()
                val className = IntArray("".length)
                val classReader = EncodedReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val operation = CipherOperation.forIndex(codePoint)
                    className[classLength] =
                        operation.unmask(classKey + classKey + classKey + classLength + operation.mask(codePoint))
                    classLength++
                }
                val methodKey = ((SeedOffset.value() xor 0xc86bfb65.toInt()) xor SeedMix.value()).toShort().toInt()
                val methodName = IntArray("".length)
                val methodReader = EncodedReader("")
                var methodLength = 0
                while (methodReader.hasNext()) {
                    val codePoint = methodReader.next()
                    val operation = CipherOperation.forIndex(codePoint)
                    methodName[methodLength] =
                        operation.unmask(operation.mask(codePoint) - (methodKey + methodKey + methodKey + methodLength))
                    methodLength++
                }

                Class.forName(
                    String(className, 0, classLength)
                ).getDeclaredMethod(
                    String(methodName, 0, methodLength)
                ).let { method ->
                    try {
                        method.isAccessible = true
                        // A null receiver means the located method must be static; accessibility
                        // is forced so a private method can still be called.
                        method.invoke(null)
                    } catch (e: InvocationTargetException) {
                        // Unwrapping rethrows the invoked method's own exception instead of the
                        // reflection wrapper; a null cause becomes a NullPointerException.
                        throw e.cause!!
                    }
                }.let { instance ->
                    instance as ServiceHolder
                }.let { holder ->
                    Class.forName(
                        ShiftDecoder.decode(
                            "",
                            (SeedSalt.value() xor ((0x4fb8f862 xor 0x16b2b52a) xor 0x590a146d)).toShort()
                        )
                    ).getMethod(
                        OffsetDecoder.decode(
                            "",
                            (SeedShift.value() xor ((0x630b2709 xor 0x2035c9b9) xor 0x433ebdbe)).toShort()
                        )
                    ).let { method ->
                        try {
                            method.isAccessible = true
                            method.invoke(holder)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    }
                }.let {
                    // A wrong return type from either reflective call fails at this cast or the
                    // ServiceHolder cast with ClassCastException.
                    it as ActionDispatcher
                }.let {
                    // The application, false and the dispatcher are passed in this order to
                    // SearchViewModel.
                    SearchViewModel(
                        application,
                        false,
                        it
                    )
                }
            }
        }
    }
}
