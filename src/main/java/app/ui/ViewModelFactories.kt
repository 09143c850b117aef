/*
 * Builds ViewModelProvider factories: the instance method maps PolicyViewModel to Initializer,
 * while the companion's factory creates a RegistrationViewModel. That initializer loads a provider
 * class by a decoded name and calls its static getter reflectively. It then loads a second decoded
 * class name and calls that class's getter on the provider to obtain a CouponHandler. The handler
 * is passed, together with MMOUserVipRepository, into the view model. getDefaultKeys only forwards
 * RegistrationViewModel's step labels.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvario.mymobione.data.response.vip.source.MMOUserVipRepository
import java.lang.reflect.InvocationTargetException
import app.ui.NativeSeedHolder as SeedSalt

class ViewModelFactories private constructor() {
    fun createFactory(): ViewModelProvider.Factory {
        val builder = InitializerViewModelFactoryBuilder()
        // Only PolicyViewModel is registered, so requesting any other class from this factory
        // fails.
        builder.addInitializer(PolicyViewModel::class, Initializer)
        return builder.build()
    }

    companion object {

        fun getDefaultKeys(): List<String> {
            return RegistrationViewModel.getStepLabels()
        }

        fun createFactory(): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    // The provider is fetched through a static method found by reflection
                    val providerClass = Class.forName(
                        LabelDecoder.decode("", (SeedMask.value() xor 0x6561).toShort())
                    )
                    // When SeedSalt.value() returns the same value both times, the salt cancels
                    // out in the xor below, so the decoder key does not depend on it.
                    val providerKey = 0x34c35839 xor SeedSalt.value()
                    val providerGetter = providerClass.getDeclaredMethod(
                        TokenDecoder.decode("", (SeedSalt.value() xor providerKey).toShort())
                    )
                    val provider = try {
                        providerGetter.isAccessible = true
                        providerGetter.invoke(null)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the getter's own exception rather than the reflective
                        // InvocationTargetException wrapper.
                        throw e.cause!!
                    } as CouponHandlerProvider

                    // Decodes the provider type name one code point at a time
                    val typeKey = (SeedOffset.value() xor 0xffffaff2.toInt()).toShort()
                    val typeName = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val offset = codec.toOffset(codePoint)
                        // Each code point is shifted by three times the key plus its index before
                        // it is encoded back.
                        typeName[index] = codec.fromOffset(typeKey + typeKey + typeKey + index + offset)
                        index++
                    }
                    val handlerGetter = Class.forName(String(typeName, 0, index))
                        .getMethod(PhraseDecoder.decode("", (SeedOffset.value() xor 0xffffb8d5.toInt()).toShort()))
                    val handler = try {
                        handlerGetter.isAccessible = true
                        handlerGetter.invoke(provider)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    } as CouponHandler
                    RegistrationViewModel(handler, MMOUserVipRepository)
                }
            }
        }

    }
}
