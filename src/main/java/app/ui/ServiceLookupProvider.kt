/*
 * Builds the VipViewModel factory through reflection in two steps. A class named by a decoded
 * string yields a ServiceHolder from a static no-argument declared method. A public no-argument
 * method on a second class, called on that holder, then yields the ActionDispatcher handed to
 * provideFactory. Both lookups run again on every invoke call.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException

object ServiceLookupProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val serviceClass = Class.forName("".decodeIndexed())
        val parameterTypes = emptyArray<Class<*>?>()
        val arguments = emptyArray<Any?>()
        val holder = run callInvoke@{
            try {
                val method = serviceClass.getDeclaredMethod("".decodeWithKeyTable(), *parameterTypes)
                method.setAccessible(true)
                method.invoke(null, *arguments)
            } catch (t: InvocationTargetException) {
                throw  t.cause!!
            }
        } as ServiceHolder

        val holderClass = Class.forName("".decodeMasked())
        val getterParameterTypes = emptyArray<Class<*>?>()
        val getterArguments = emptyArray<Any?>()
        val dispatcher = run callInvoke@{
            try {
                val method = holderClass.getMethod("".decodeWithOffsetTable(), *getterParameterTypes)
                method.setAccessible(true)
                method.invoke(holder, *getterArguments)
            } catch (t: InvocationTargetException) {
                throw  t.cause!!
            }
        } as ActionDispatcher

        return VipViewModel.Companion.provideFactory(dispatcher)
    }
}
