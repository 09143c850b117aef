package app.ui;

/** A CharCodec under the name its callers use: it maps a code point as the scheme that forIndex picks does. */
public final class CodecMaskProvider extends CharCodec {
    private CodecMaskProvider(CipherOperation picked) {
        super(picked);
    }

    public static CodecMaskProvider nextMask(int codePoint) {
        return new CodecMaskProvider(CipherOperation.forIndex(codePoint));
    }
}
