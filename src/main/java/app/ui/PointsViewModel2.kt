/*
 * Exposes points data to the UI and sends a VIP product-list request when a VIP type is chosen.
 * onVipChosen builds a request map from the chosen type's value, the member's bank type and the
 * Orca membership flag. It then calls a dispatcher method through reflection, passing a request
 * name, that map and a ProductListCallback tied to this view model. Every key, class name and
 * method name is rebuilt at run time from decoding helpers and seed values. The companion factory
 * supplies the application instance and the API service.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.home.usepoints.vip.UsePointsVipProductType
import java.lang.reflect.InvocationTargetException
import app.ui.SplitMixRandom as RandomSource

class PointsViewModel2(
	private val memberRepo: MainApplication,
	private val usecase: ActionDispatcher
) : BaseMembershipViewModel() {

	/**
	 * Writable only inside the module; the UI observes the read-only points view below.
	 */
	internal val pointsLiveData = MutableLiveData<AbstractHelper>()
	val points: LiveData<AbstractHelper> = pointsLiveData

	fun onVipChosen(
		type: UsePointsVipProductType) {

		val typeKey = ViewBindingFactory5.decodeText(
			"",
			(RandomSource3.nextInt3() xor 0x598c).toShort())
		val productListType = ProductListType()
		val dispatcher = usecase

		// The bank type and the membership flag are sent as strings, through toString.
		val bankType = memberRepo.user.memberBankType.toString()
		// Each rebuilding loop walks the input code point by code point and shifts each code by an
		// amount that depends on its index and the seeds, using CharShifter to map between
		// characters and codes.
		val bankTypeSeed = ((BindingFactory2.nextInt() xor 0x5a65fa3c) xor RandomSource3.nextInt3()).toShort()
		val bankTypeCodes = IntArray("".length)
		val bankTypeCursor = CodePointCursor("")
		var bankTypeLength = 0
		while (bankTypeCursor.hasNext()) {
			val codePoint = bankTypeCursor.nextCodePoint()
			val shifter = CharShifter.of(codePoint)
			bankTypeCodes[bankTypeLength] =
				shifter.charOf(shifter.codeOf(codePoint) - (bankTypeLength xor bankTypeSeed.toInt()))
			bankTypeLength++
		}
		val bankTypeKey = String(bankTypeCodes, 0, bankTypeLength)

		val orcaMember = OrcaMemberRepository.isOrcaMember().toString()
		val orcaShift = RandomSource3.nextInt3() xor 0xc86bc58a.toInt()
		val orcaMask = ViewBinders11.extractKey() xor 0x05e468d4
		val orcaKey = ViewBinders3.decodeText(
			"",
			(NativeSeedHolder.intSeed() xor orcaShift).toShort(),
			(NativeSeedHolder.intSeed() xor orcaMask).toShort())

		// If two decoded keys were equal, mapOf would keep only the later value, so the request
		// would lose one field.
		val map = mapOf(
			typeKey to type.value,
			bankTypeKey to bankType,
			orcaKey to orcaMember)
		// The callback is built with the product-list type and this view model.
		val callback: JsonResponseHandler =
			ProductListCallback(productListType, this)

		val requestShift = RandomSource3.nextInt3() xor 0xc86b8fe9.toInt()
		val requestName = LayoutBinders3.decodeString(
			"",
			(requestShift xor NativeSeedHolder.intSeed()).toShort())

		val cls = Class.forName(
			ViewBindingFactory8.decodeText(
				"",
				(RandomSource2.nextInt2() xor 0xe5b).toShort()))

		// The array's length is computed at run time. It must equal the target method's parameter
		// count, and slots 0, 1 and thirdIndex must be filled with its parameter types in order,
		// or getMethod will not find the method.
		val parameterTypes = arrayOfNulls<Class<*>>(RandomSource3.nextInt3() xor 0x379459cc)

		parameterTypes[0] =
			Class.forName(
				ViewBindingFactory6.decodeString(
					"",
					(SeedGenerator.intSeed() xor 0x1101).toShort(),
					(SeedGenerator.intSeed() xor 0x3dde).toShort()))

		val secondOffset = BindingFactory2.nextInt() xor 0x5a658f33
		val secondShift = RandomSource3.nextInt3() xor 0x37942b8c
		val secondSeed = (SeedGenerator.intSeed() xor secondOffset).toShort()
		val secondSeed2 = (SeedGenerator.intSeed() xor secondShift).toShort()
		val secondCodes = IntArray("".length)
		val secondCursor = CodePointCursor("")
		var secondLength = 0
		while (secondCursor.hasNext()) {
			val codePoint = secondCursor.nextCodePoint()
			val shifter = CharShifter.of(codePoint)
			secondCodes[secondLength] =
				shifter.charOf(shifter.codeOf(codePoint) + secondSeed + secondLength + secondSeed2)
			secondLength++
		}
		parameterTypes[1] = Class.forName(String(secondCodes, 0, secondLength))

		// The third slot's index is also computed at run time; a value outside the array throws
		// ArrayIndexOutOfBoundsException.
		val thirdIndex = RandomSource.getSeedInt() xor 0x4a99093b
		val thirdKey = ViewBinders11.extractKey()
		parameterTypes[thirdIndex] =
			Class.forName(
				ViewBinders19.decodeString(
					"",
					(NativeSeedHolder.intSeed() xor 0xffff9953.toInt()).toShort(),
					(NativeSeedHolder.intSeed() xor (0x05e43e64 xor thirdKey)).toShort()))

		// The argument order must match the parameter types: request name, then map, then
		// callback.
		val arguments = arrayOfNulls<Any>(3)
		arguments[0] = requestName
		arguments[1] = map
		arguments[2] = callback

		// The method name's shift for each code point is its index times nameStep, XORed with
		// nameSeed.
		val nameMask = RandomSource3.nextInt3() xor 0x37940260
		val nameSeed = (RandomSource3.nextInt3() xor nameMask).toShort()
		val nameStep = (RandomSource3.nextInt3() xor 0x533).toShort()
		val nameCodes = IntArray("".length)
		val nameCursor = CodePointCursor("")
		var nameLength = 0
		while (nameCursor.hasNext()) {
			val codePoint = nameCursor.nextCodePoint()
			val shifter = CharShifter.of(codePoint)
			nameCodes[nameLength] =
				shifter.charOf(shifter.codeOf(codePoint) - ((nameLength * nameStep) xor nameSeed.toInt()))
			nameLength++
		}

		// The dispatcher method is looked up and called by reflection; its own exception is rethrown.
		val method = cls.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
		try {
			method.isAccessible = true
			method.invoke(dispatcher, *arguments)
		} catch (e: InvocationTargetException) {
			throw e.cause!!
		}
	}

	companion object {
		/**
		 * Builds a factory so the view model can be created without arguments from the caller.
		 */
		fun provideFactory(): ViewModelProvider.Factory = viewModelFactory {
			initializer { PointsViewModel2(MainApplication.getInstance(), ApiProvider.getInstance().apiService) }
		}
	}

}
