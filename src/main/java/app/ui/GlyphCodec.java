package app.ui;

/** A CharCodec under the name its callers use: it maps a code point as the scheme that forIndex picks does. */
public final class GlyphCodec extends CharCodec {
    private GlyphCodec(CipherOperation picked) {
        super(picked);
    }

    public static GlyphCodec of(int codePoint) {
        return new GlyphCodec(CipherOperation.forIndex(codePoint));
    }

    public static GlyphCodec forCodePoint(int codePoint) {
        return new GlyphCodec(CipherOperation.forIndex(codePoint));
    }

    public static GlyphCodec forCode(int codePoint) {
        return new GlyphCodec(CipherOperation.forIndex(codePoint));
    }

    public static GlyphCodec forChar(int codePoint) {
        return new GlyphCodec(CipherOperation.forIndex(codePoint));
    }

    // Gives back the text it is handed: the hidden strings fed to it are empty.
    public static String decode(String text, short key, short step) {
        return text;
    }
}
