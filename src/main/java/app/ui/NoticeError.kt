/*
 * Singleton StepAction whose title and message are built once, on first initialization. Two
 * decoders build them by remapping each code point of an input string with runtime seed values.
 */
package app.ui

import app.ui.NativeSeedHolder as RuntimeSeed

object NoticeError : StepAction(noticeTitle(), noticeMessage())

// Builds the title from its encoded code points.
private fun noticeTitle(): String {
    val key = RuntimeSeed.next() xor 0xcb3ca8ba.toInt()
    val offset = 0x1ca12087 xor 0x1ca1514e
    val shift = (key xor SessionSeed.next()).toShort()
    val base = (SessionSeed.next() xor offset).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CharMapper.of(codePoint)
        // Each output code point is the mapper's code plus shift and the position index, minus
        // base, converted back by the same mapper.
        codes[index] = mapper.fromCode(shift + index + mapper.toCode(codePoint) - base)
        index++
    }
    return String(codes, 0, index)
}

// Builds the message from its encoded code points.
private fun noticeMessage(): String {
    val seedKey = SeedGenerator2.getSeedInt() xor 0xfa1bbc3e.toInt()
    val processKey = ProcessSeed.next()
    val mask = 0x6fb8909c xor 0xf4389f89.toInt()
    val base = (SplitMixRandom.nextInt() xor seedKey).toShort()
    val step = (SplitMixRandom.nextInt() xor (processKey xor mask)).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CharMapper.of(codePoint)
        // Here the per-position offset is index times step, xored with base, and it is added to
        // the mapped code.
        codes[index] = mapper.fromCode((index * step xor base.toInt()) + mapper.toCode(codePoint))
        index++
    }
    return String(codes, 0, index)
}
