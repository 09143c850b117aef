package app.ui

// Codecs under the names their Kotlin callers use: each is CharCodec, which maps a code point as the
// scheme that CipherOperation.forIndex picks does.
typealias CharCoder = CharCodec
typealias CharShifter = CharCodec
typealias CodePointCodec = CharCodec
typealias CodePointMapper = CharCodec
typealias Glyph = CharCodec
typealias GlyphMap = CharCodec
typealias GlyphTable = CharCodec
