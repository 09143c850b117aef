package app.ui;

/** A CharCodec under the name its callers use: it maps a code point as the scheme that forIndex picks does. */
public final class CipherStrategy extends CharCodec {
    private CipherStrategy(CipherOperation picked) {
        super(picked);
    }

    public static CipherStrategy select(int codePoint) {
        return new CipherStrategy(CipherOperation.forIndex(codePoint));
    }
}
