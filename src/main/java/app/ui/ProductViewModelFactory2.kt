/*
 * Produces a ViewModelProvider.Factory whose only initializer builds a ProductSearchQuery for a
 * given ProductType. The initializer finds a holder class by name and calls its static no-argument
 * method to get a ServiceHolder. It then calls a public method on that holder to get a
 * ProductService and passes it, with the application instance, into the view model. All of this
 * reflection runs each time the factory creates the view model, not when createFactory is called.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import com.garvario.mymobione.data.response.usepoints2.ProductType

import java.lang.reflect.InvocationTargetException
import app.ui.RandomSource2 as SeedSource

class ProductViewModelFactory2 private constructor() {
    fun createFactory(type: ProductType): ViewModelProvider.Factory {
        val initializer = InitializerViewModelFactoryBuilder().apply {
            // ProductSearchQuery is the only class registered with an initializer in this factory.
            addInitializer(ProductSearchQuery::class) {
                val application = MainApplication.getInstance()

                // Resolves the service holder class and its static accessor by reflection
                val offset = OffsetSource.value()
                val holderKey = (SaltSource.value() xor (offset xor 0xCB3CC2FE.toInt())).toShort()
                val holderClassCodes = IntArray("".length)
                val holderClassReader = CodePointReader("")
                var holderClassLength = 0
                while (holderClassReader.hasNext()) {
                    val codePoint = holderClassReader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val table = KeyTable.VALUES
                    val tableValue = table[holderClassLength % table.size]
                    val shifted = holderKey + holderClassLength
                    holderClassCodes[holderClassLength] =
                        mapper.fromIndex(mapper.toIndex(codePoint) - (tableValue.toInt() xor shifted))
                    holderClassLength++
                }
                // Class.forName throws ClassNotFoundException when the built name matches no
                // loadable class, and that makes view model creation fail.
                val holderClass = Class.forName(String(holderClassCodes, 0, holderClassLength))

                val seed = SeedSource.value() xor 0xCBDBCC9E.toInt()
                val getterKey = (OffsetSource.value() xor seed).toShort()
                val getterCodes = IntArray("".length)
                val getterReader = CodePointReader("")
                var getterLength = 0
                while (getterReader.hasNext()) {
                    val codePoint = getterReader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    getterCodes[getterLength] =
                        mapper.fromIndex((getterLength xor getterKey.toInt()) + mapper.toIndex(codePoint))
                    getterLength++
                }
                val getter = holderClass.getDeclaredMethod(String(getterCodes, 0, getterLength))
                val holder = (try {
                    getter.isAccessible = true
                    // The null receiver means the getter must be static; getDeclaredMethod also
                    // finds non-public methods, which is why the method is made accessible before
                    // the call.
                    getter.invoke(null)
                } catch (e: InvocationTargetException) {
                    // Unwrapping InvocationTargetException rethrows the exception that the invoked
                    // method itself raised, not the reflection wrapper.
                    throw e.cause!!
                }) as ServiceHolder

                val serviceClass = Class.forName(
                    NameDecoder.decode("", (MixSource.value() xor 0xFFFFE161.toInt()).toShort())
                )

                val accessorKey = (SeedSource.value() xor 0x6F9D).toShort()
                val accessorCodes = IntArray("".length)
                val accessorReader = CodePointReader("")
                var accessorLength = 0
                while (accessorReader.hasNext()) {
                    val codePoint = accessorReader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    accessorCodes[accessorLength] = mapper.fromIndex(
                        accessorKey + accessorKey + accessorKey + accessorLength + mapper.toIndex(codePoint)
                    )
                    accessorLength++
                }
                // getMethod finds only public methods, inherited ones included, and the holder
                // obtained above is the receiver of the call.
                val accessor = serviceClass.getMethod(String(accessorCodes, 0, accessorLength))
                val myApi = (try {
                    accessor.isAccessible = true
                    accessor.invoke(holder)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as ProductService

                ProductSearchQuery(
                    application, myApi, type
                )
            }
        }

        return initializer.build()
    }
}
