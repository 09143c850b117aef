package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeWrapper2(
	val statusCode: MMOStatusCode
) : SealedBaseAlt() {
	override fun toString() =
		BindingFactoryKt.decryptText(
			value = "",
			cipherType = (NativeSeedHolder.intSeed() xor 0xffffbcbb.toInt()).toShort(),
			cipherType2 = (NativeSeedHolder.intSeed() xor 0xffffad2b.toInt()).toShort()) +
			statusCode +
			(0x68149ea9 xor 0x68149e80).toChar()
}

/** A log-in that failed with its status code, under the name AccountVipLoader gives it. */
typealias StatusCodeFailure = StatusCodeWrapper2
