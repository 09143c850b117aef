package app.ui

internal object Constants5 {
    @JvmField
    val keyName: String

    @JvmField
    val tagName: String

    // Both values are decoded when the object is loaded
    init {
        val zp = RandomSource4.nextInt4()
        val i2 = (zp or 0xb566c92f.toInt()) and (zp.inv() or 0xb566c92f.toInt().inv())
        val i0 = 0x7adaf495 xor 0x327c76f9 xor 0xb75955d0.toInt()
        val zp3 = MersenneTwister.nextInt()
        val zp4 = MersenneTwister.nextInt()
        keyName = decodeKey("", (zp3 xor i2).toShort(), (zp4 xor i0).toShort())
        val i6 = 0x457700f xor 0x4574f30
        val zp5 = ReversibleSource.nextIntReversible()
        val i10 = zp5 xor 0x37947f80
        val zp7 = ReversibleSource2.nextIntReversible()
        val zp8 = ReversibleSource2.nextIntReversible()
        tagName = BindingFactoryKt.decodeText("", (zp7 xor i6).toShort(), (zp8 xor i10).toShort())
    }
}

/** The hidden key names decode as the app's other (String, Short, Short) literals do. */
private fun decodeKey(text: String, key1: Short, key2: Short): String = BindingFactoryKt.decodeText(text, key1, key2)
