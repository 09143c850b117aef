/*
 * Builds a ViewModel factory whose initializer creates a ProductListViewModel for a given
 * ProductType. The repository is reached by reflection. A decoded class name yields a container
 * whose static getter returns a ServiceHolder. A getter on a second decoded class, invoked on that
 * holder, yields an ActionDispatcher. All decoded names must resolve to real classes and methods
 * at run time.
 */
package app.ui

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvario.mymobione.data.response.usepoints2.ProductType
import java.lang.reflect.InvocationTargetException

/**
 * 依 ProductType 建立 ViewModel 的 Factory
 */
object PointsViewModelFactory {

    fun createFactory(type: ProductType) = viewModelFactory {
        // Runs each time the factory creates the ViewModel, so every reflective lookup repeats on
        // each creation.
        initializer {
            val dataManager = MainApplication.getInstance()

            // 解碼容器類別名稱
            val nameShift = (EpsilonSeed.value() xor 0x3563).toShort().toInt()
            val nameStep = (EpsilonSeed.value() xor (AlphaSeed.value() xor 0x783e1419)).toShort().toInt()
            val nameCodes = IntArray("".length)
            val nameScanner = CharScanner("")
            var nameLength = 0
            while (nameScanner.hasNext()) {
                val ch = nameScanner.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val shifts = ShiftTable.VALUES
                val shift = shifts[nameLength % shifts.size].toInt()
                nameCodes[nameLength] = codec.fromCode((shift xor (nameShift + nameShift + nameLength * nameStep)) + code)
                nameLength++
            }

            // 以反射取得容器,再由容器取得 repository
            val containerClass = Class.forName(String(nameCodes, 0, nameLength))
            val containerGetter = containerClass.getDeclaredMethod(
                SingleKeyDecoder.decode("", (EpsilonSeed.value() xor (AlphaSeed.value() xor 0x783e69b9)).toShort())
            )
            // The getter is invoked with a null receiver, so it must be static. Setting
            // isAccessible permits a non-public getter. The getter's own exception is rethrown in
            // place of the reflection wrapper.
            val containerResult: Any? = try {
                containerGetter.isAccessible = true
                containerGetter.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val container = containerResult as ServiceHolder?

            val repositoryClass = Class.forName(MaskDecoder.decode("", (AlphaSeed.value() xor 0x6B34).toShort()))
            // getMethod finds only public methods, inherited ones included, unlike the
            // getDeclaredMethod lookup above.
            val repositoryGetter = repositoryClass.getMethod(
                PairKeyDecoder.decode(
                    "",
                    (0x4FE9 xor ZetaSeed.value()).toShort(),
                    (ZetaSeed.value() xor 0x3AF4).toShort()
                )
            )
            val repositoryResult: Any? = try {
                repositoryGetter.isAccessible = true
                repositoryGetter.invoke(container)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A result that is not an ActionDispatcher raises ClassCastException here.
            val repository = repositoryResult as ActionDispatcher

            ProductListViewModel(
                dataManager,
                repository,
                type
            )
        }
    }
}
