package app.ui;

/** A CharCodec under the name its callers use: it maps a code point as the scheme that forIndex picks does. */
public final class CharTable extends CharCodec {
    private CharTable(CipherOperation picked) {
        super(picked);
    }

    public static CharTable forChar(int codePoint) {
        return new CharTable(CipherOperation.forIndex(codePoint));
    }
}
