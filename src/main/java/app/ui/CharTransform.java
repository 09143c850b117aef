package app.ui;

/** A CharCodec under the name its callers use: it maps a code point as the scheme that forIndex picks does. */
public final class CharTransform extends CharCodec {
    private CharTransform(CipherOperation picked) {
        super(picked);
    }

    public static CharTransform of(int codePoint) {
        return new CharTransform(CipherOperation.forIndex(codePoint));
    }

    public static CharTransform forCodePoint(int codePoint) {
        return new CharTransform(CipherOperation.forIndex(codePoint));
    }

    public static CharTransform forChar(int codePoint) {
        return new CharTransform(CipherOperation.forIndex(codePoint));
    }
}
