package app.ui;

/** A CharCodec under the name its callers use: it maps a code point as the scheme that forIndex picks does. */
public final class uxG extends CharCodec {
    private uxG(CipherOperation picked) {
        super(picked);
    }

    public static uxG OA(int codePoint) {
        return new uxG(CipherOperation.forIndex(codePoint));
    }

    public int gXG(int value) {
        return mask(value);
    }

    public int xXG(int value) {
        return unmask(value);
    }
}
