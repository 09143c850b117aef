/*
 * Builds a ViewModelProvider.Factory that creates MembershipViewModel from the application
 * instance and a SecureApiService. The service is obtained by reflection in two steps. First, a
 * static no-argument method on one runtime-named class returns a ServiceHolder. Then a public
 * no-argument method on a second runtime-named class is invoked on that holder to produce the
 * service. All class and method names are decoded at call time from seed-driven short keys.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import java.lang.reflect.InvocationTargetException

object ViewModelFactoryProvider2 {
    fun createFactory(): ViewModelProvider.Factory {
        val builder = InitializerViewModelFactoryBuilder()
        
        // The initializer runs each time the factory creates this view model, so every creation
        // repeats the reflective service lookup.
        builder.addInitializer(MembershipViewModel::class) {
            val mainApplication = MainApplication.getInstance()
            val secureApiService = createSecureApiService()
            MembershipViewModel(mainApplication, secureApiService)
        }
       
        return builder.build()
    }
    
    /**
     * Creates the SecureApiService instance using reflection
     */
    private fun createSecureApiService(): SecureApiService {
        // Look up the service holder through its static accessor
        val classKey = SeedGenerator.intSeed() xor ((0x437b12b5 or 0x2704bb95) and (1132139189.inv() or 654621589.inv()))
        val holderMask = (837672953.inv() and 0x62413b25) or (1648442149.inv() and 0x31eddff9)
        val holderSalt = (holderMask or 0xac53145b.toInt()) and (holderMask.inv() or (-1403841445).inv())
        val serviceClass = Class.forName(
            ViewBinders3.decodeText(
                "",
                (KeySeed.nextInt() xor classKey).toShort(),
                (KeySeed.nextInt() xor holderSalt).toShort()
            )
        )
        val methodMask = 0x228ae0f9 xor 0x336fd590
        val methodKey = (300224496.inv() and methodMask) or (methodMask.inv() and 0x11e50ff0)
        // An empty parameter-type array selects the no-argument overload, which may be non-public
        // since getDeclaredMethod is used.
        val getInstanceMethod = serviceClass.getDeclaredMethod(
            LayoutBinders3.decodeString("", (MaskSeed.nextInt() xor methodKey).toShort()),
            *arrayOfNulls<Class<*>>(0)
        )
        val serviceHolder = try {
            getInstanceMethod.isAccessible = true
            // A null receiver is passed, so the method must be static.
            val result = getInstanceMethod.invoke(null, *arrayOfNulls<Any>(0))
            result as ServiceHolder?
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method itself rather than the
            // reflection wrapper.
            throw e.cause!!
        }

        // Ask the holder for the service itself
        val accessorMask = (0x75ff93a7 or 0x75ff8ad4) and (1979683751.inv() or 1979681492.inv())
        val holderClass = Class.forName(StringCodec.decode("", (accessorMask xor NoiseSource.nextInt()).toShort()))
        val nameMask = 0x72381d54 xor 0x1b6e19db
        val nameKey = (1767267570.inv() and nameMask) or (nameMask.inv() and 0x69565cf2)
        val saltMask = (1209565532.inv() and 0x3c6c88f7) or (1013745911.inv() and 0x4818815c)
        // This expression works out to saltMask XOR the constant.
        val nameSalt = (saltMask or 0x74742a09) and (saltMask.inv() or 1953769993.inv())
        val offset = (nameKey xor SplitMixRandom.nextInt()).toShort()
        val shift = (SplitMixRandom.nextInt() xor nameSalt).toShort()
        val source = ""
        val codes = IntArray(source.length)
        val reader = CodePointIterator(source)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Each character index is reduced by offset plus position and then by shift.
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + index) - shift)
            index++
        }
        // getMethod finds only public methods, including inherited ones.
        val accessor = holderClass.getMethod(String(codes, 0, index), *arrayOfNulls<Class<*>>(0))
        val service = try {
            accessor.isAccessible = true
            // The holder from the first step is the receiver here, so that step must run first.
            accessor.invoke(serviceHolder, *arrayOfNulls<Any>(0))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The untyped result is cast here; a value of any other type makes this line throw.
        return service as SecureApiService
    }
    
  
}
