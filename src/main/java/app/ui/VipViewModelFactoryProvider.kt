/*
 * Builds a ViewModelProvider.Factory that creates CouponViewModel. It first reaches an ApiProvider
 * by reflection: a class name is rebuilt character by character, a no-argument static accessor on
 * that class is invoked, and the result is cast. A second class and method name are then resolved
 * and invoked on that provider to get an ActionDispatcher. That dispatcher is captured by the
 * initializer and shared by every view model it builds and by each one's AppConfigRepository.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.garvario.mymobione.data.response.vip.source.MMOUserVipRepository
import com.garvario.mymobione.data.user.UserUtil
import java.lang.reflect.InvocationTargetException
import app.ui.RandomSource4 as OffsetSeed

object VipViewModelFactoryProvider {
    fun createViewModelFactory(): ViewModelProvider.Factory {
        // 透過反射取得提供者類別
        val providerMask = OffsetSeed.value() xor 0x5a659a2f
        val providerShift = (MaskSeed.value() xor providerMask).toShort()
        val providerBase = (MaskSeed.value() xor 0x458D).toShort()
        val providerClassChars = IntArray("".length)
        val providerClassReader = CodePointReader("")
        var providerClassLength = 0
        while (providerClassReader.hasNext()) {
            val codePoint = providerClassReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each code point moves by providerShift plus its index minus providerBase, staying
            // inside the index space that its codec gives that character.
            providerClassChars[providerClassLength] =
                codec.fromIndex(codec.toIndex(codePoint) + providerShift + providerClassLength - providerBase)
            providerClassLength++
        }
        // Class.forName throws ClassNotFoundException if the rebuilt name matches no loadable
        // class.
        val providerClass = Class.forName(String(providerClassChars, 0, providerClassLength))
        val accessorMask = MaskSeed.value() xor 0x34245EE8
        val accessorMethod = providerClass.getDeclaredMethod(
            KeyedStrings.decode(
                "",
                (MaskSeed.value() xor accessorMask).toShort(),
                (MaskSeed.value() xor 0x01E4).toShort()
            )
        )
        // invoke(null) needs a static method, and setting isAccessible lets the call reach a
        // non-public one.
        val providerInstance = try {
            accessorMethod.isAccessible = true
            accessorMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception that the accessor itself
            // threw.
            throw e.cause!!
        }
        // Throws ClassCastException if the accessor returns anything other than an ApiProvider.
        val provider = providerInstance as ApiProvider

        // 透過反射從提供者取得 API 實例
        val apiClass = Class.forName(MaskedStrings.decode("", (ShiftSeed.value() xor -0x7948).toShort()))
        val apiShift = (ShiftSeed.value() xor -0x5D07).toShort()
        val apiStep = (ShiftSeed.value() xor -0x5DC8).toShort()
        val apiMethodChars = IntArray("".length)
        val apiMethodReader = CodePointReader("")
        var apiMethodLength = 0
        while (apiMethodReader.hasNext()) {
            val codePoint = apiMethodReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Unlike the provider name, the offset here xors a cycling key-table entry with index
            // times apiStep plus apiShift, and it is subtracted rather than added.
            val tableKey = CipherTable.KEYS[apiMethodLength % CipherTable.KEYS.size]
            apiMethodChars[apiMethodLength] = codec.fromIndex(
                codec.toIndex(codePoint) - (tableKey.toInt() xor (apiMethodLength * apiStep + apiShift))
            )
            apiMethodLength++
        }
        // getMethod finds only public no-argument methods, including inherited ones, and throws
        // NoSuchMethodException otherwise.
        val apiMethod = apiClass.getMethod(String(apiMethodChars, 0, apiMethodLength))
        val garvarioApiInstance = try {
            apiMethod.isAccessible = true
            apiMethod.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val garvarioApi = garvarioApiInstance as ActionDispatcher

        // The initializer runs on every create call, giving each CouponViewModel a fresh
        // AppConfigRepository around the single dispatcher fetched above.
        return InitializerViewModelFactoryBuilder().apply {
            addInitializer(CouponViewModel::class) {
                CouponViewModel(
                    application = MainApplication.getInstance(),
                    dispatcher = garvarioApi,
                    configRepository = AppConfigRepository(garvarioApi),
                    userVipRepository = MMOUserVipRepository,
                    userUtil = UserUtil.getInstance()
                )
            }
        }.build()
    }
}
