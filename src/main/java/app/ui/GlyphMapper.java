package app.ui;

/** A CharCodec under the name its callers use: it maps a code point as the scheme that forIndex picks does. */
public final class GlyphMapper extends CharCodec {
    private GlyphMapper(CipherOperation picked) {
        super(picked);
    }

    public static GlyphMapper of(int codePoint) {
        return new GlyphMapper(CipherOperation.forIndex(codePoint));
    }

    public static GlyphMapper forCodePoint(int codePoint) {
        return new GlyphMapper(CipherOperation.forIndex(codePoint));
    }

    public static GlyphMapper forChar(int codePoint) {
        return new GlyphMapper(CipherOperation.forIndex(codePoint));
    }
}
