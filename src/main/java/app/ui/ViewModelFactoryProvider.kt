/*
 * Supplies ViewModelProvider.Factory instances for a fragment. Calling the provider resolves the
 * lazily given store owner and uses its default factory, falling back to the fragment's own.
 * createFactory builds a factory with a single initializer for PointsViewModel, which gets the
 * repository singleton and reaches an ActionDispatcher through reflection. A static getter on a
 * class looked up by name yields an AppComponent, and a method found by name on a second class is
 * then called on that component.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import java.lang.reflect.InvocationTargetException

class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here forces the lazy owner only when a factory is asked for, not when the
        // provider is built.
        val owner = ownerDelegate.value
        // If the owner does not implement HasDefaultViewModelProviderFactory, the fragment's
        // default factory is used instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }

    companion object {
        fun createFactory(): ViewModelProvider.Factory {
            return InitializerViewModelFactoryBuilder().apply {
                // This initializer runs each time the built factory creates a PointsViewModel, so
                // every reflective lookup below is repeated for each creation.
                addInitializer(PointsViewModel::class) {
                    val repository: AppRepository = AppRepository.getInstance()
                    val first = SplitMixRandom.nextInt()
                    val second = SplitMixRandom.nextInt()
                    val holderClass = Class.forName(
                        RandomSource2.decryptString(
                            "",
                            ((0x813a583 xor 0x81390c2) xor second).toShort(),
                            (SplitMixRandom.nextInt() xor (first xor 0x4a990d80)).toShort()
                        )
                    )
                    val getter = holderClass.getDeclaredMethod(
                        TextCipher.decode("", (NoiseSource.nextInt() xor (0x75265b7 xor 0x560c8831 xor 0x515eaf2d)).toShort())
                    )
                    val component = (try {
                        getter.isAccessible = true
                        // A null receiver invokes the getter as a static method; a non-static
                        // method would fail with NullPointerException.
                        getter.invoke(null)
                    } catch (e: InvocationTargetException) {
                        // Rethrowing the cause surfaces the called method's own exception instead
                        // of the reflection wrapper.
                        throw e.cause!!
                    }) as AppComponent?
                    val componentClass = Class.forName(
                        StringCipher.decode("", (ShiftSource.nextInt() xor (0x55b3a09f xor 0x4b081f92 xor 0xe14433dc.toInt())).toShort())
                    )
                    // getMethod finds only public methods, inherited ones included.
                    val accessor = componentClass.getMethod(
                        CharCipher.decode("", (RandomSource.getSeedInt() xor (0x79ef025 xor 0x65f30fc2 xor 0x626dc6da)).toShort())
                    )
                    val dispatcher = try {
                        accessor.isAccessible = true
                        accessor.invoke(component)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // A null or non-ActionDispatcher result fails at this cast.
                    PointsViewModel(repository, dispatcher as ActionDispatcher)
                }
            }.build()
        }
    }
}
