/*
 * Supplies the factory that builds HomeViewModel. Its initializer reflectively calls a static
 * no-argument method to get an ApiClient. It then calls a public no-argument method on that client
 * to get the ApiService, and passes the service, with app-wide singletons and repositories, to the
 * view model. Names are decoded from code points just before each lookup.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvario.mymobione.data.response.task.OrcaTaskRepository
import com.garvario.mymobione.data.response.vip.source.MMOUserVipRepository
import com.garvario.mymobione.utils.MyRewardsDataRepository
import java.lang.reflect.InvocationTargetException

// 類別名稱：ViewModelFactories5
object ViewModelFactories5 {
    fun createViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory {
            // The lambda runs whenever the factory is asked for a HomeViewModel, so the reflective
            // lookups repeat for each new instance.
            addInitializer(HomeViewModel::class) {
                // The service is obtained through reflection with names decoded at runtime
                val classKey = (StartupSeed.value() xor ((0x4b19add0 xor 0x2e789ed2) xor 0x65615c67)).toShort()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is moved forward by three times the key plus its index.
                    classCodes[classLength] =
                        codec.fromCode(classKey + classKey + classKey + classLength + codec.toCode(codePoint))
                    classLength++
                }
                val classObject = Class.forName(String(classCodes, 0, classLength))
                val paramArray0 = arrayOf<Class<*>>()
                val paramArray1 = arrayOf<Any>()
                val accessorMask = NativeSeedHolder.intSeed() xor 0xcb3c87ae.toInt()
                // getDeclaredMethod also sees non-public methods, but only those declared on that
                // class itself.
                val methodObject = classObject.getDeclaredMethod(
                    TextDecoder.decode("", (RandomSource2.nextInt2() xor accessorMask).toShort()),
                    *paramArray0,
                )
                val clientObject = try {
                    methodObject.isAccessible = true
                    // Invoked with a null receiver, so the method must be static.
                    methodObject.invoke(null, *paramArray1)
                } catch (paramError: InvocationTargetException) {
                    // Rethrows the method's own exception instead of the reflection wrapper; a
                    // wrapper without a cause raises NullPointerException here.
                    throw paramError.cause!!
                }
                // A result of another type fails here with ClassCastException.
                val anyParam0 = clientObject as ApiClient

                val serviceClassKey = (StartupSeed.value() xor (0x2b926cad xor 0x2b921215)).toShort()
                val serviceClassCodes = IntArray("".length)
                val serviceClassReader = CodePointReader("")
                var serviceClassLength = 0
                while (serviceClassReader.hasNext()) {
                    val codePoint = serviceClassReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Here the shift is twice the key plus the index.
                    serviceClassCodes[serviceClassLength] =
                        codec.fromCode(serviceClassKey + serviceClassKey + serviceClassLength + codec.toCode(codePoint))
                    serviceClassLength++
                }
                val serviceClassObject = Class.forName(String(serviceClassCodes, 0, serviceClassLength))
                val paramArray2 = arrayOf<Class<*>>()
                val paramArray3 = arrayOf<Any>()
                val serviceMethodKey = (BuildSeed.value() xor (0x1c8718f xor 0x1c869df)).toShort()
                val serviceMethodCodes = IntArray("".length)
                val serviceMethodReader = CodePointReader("")
                var serviceMethodLength = 0
                while (serviceMethodReader.hasNext()) {
                    val codePoint = serviceMethodReader.next()
                    val codec = CharCodec.of(codePoint)
                    // The method name is decoded the other way: each code loses the key xor its
                    // index.
                    serviceMethodCodes[serviceMethodLength] =
                        codec.fromCode(codec.toCode(codePoint) - (serviceMethodKey.toInt() xor serviceMethodLength))
                    serviceMethodLength++
                }
                // getMethod only finds public methods, including inherited ones.
                val serviceMethodObject = serviceClassObject.getMethod(
                    String(serviceMethodCodes, 0, serviceMethodLength),
                    *paramArray2,
                )
                // Called on the client instance, which is why the client has to be resolved first.
                val serviceObject = try {
                    serviceMethodObject.isAccessible = true
                    serviceMethodObject.invoke(anyParam0, *paramArray3)
                } catch (paramError: InvocationTargetException) {
                    throw paramError.cause!!
                }
                val apiService = serviceObject as ApiService

                // The same apiService goes both to the view model and to the OrcaTaskRepository
                // built here.
                HomeViewModel(
                    MainApplication.getInstance(),
                    apiService,
                    OrcaTaskRepository(apiService),
                    RateLimitStateProvider.getInstance() as RateLimitStateTracker,
                    MMOUserVipRepository,
                    MyRewardsDataRepository.remoteConfig,
                    RemoteConfigManager.getInstance(),
                    BroadcastListener.getInstance(),
                    Analytics.EventLogger.getInstance()
                )
            }
        }
    }
}

// The home's view model is handed the app-wide points store under these names.
typealias RateLimitStateProvider = BankBonusPointStore
/**
 * The cast in the factory needs the store's instance to be a NearExpirePointsView; otherwise it
 * throws ClassCastException.
 */
typealias RateLimitStateTracker = NearExpirePointsView
