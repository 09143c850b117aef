package app.ui;

/** A CharCodec under the name its callers use: it maps a code point as the scheme that forIndex picks does. */
public final class CharMapper extends CharCodec {
    private CharMapper(CipherOperation picked) {
        super(picked);
    }

    public static CharMapper of(int codePoint) {
        return new CharMapper(CipherOperation.forIndex(codePoint));
    }

    public static CharMapper forCodePoint(int codePoint) {
        return new CharMapper(CipherOperation.forIndex(codePoint));
    }

    public static CharMapper forChar(int codePoint) {
        return new CharMapper(CipherOperation.forIndex(codePoint));
    }
}
