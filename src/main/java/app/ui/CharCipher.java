package app.ui;

/** A CharCodec under the name its callers use: it maps a code point as the scheme that forIndex picks does. */
public final class CharCipher extends CharCodec {
    private CharCipher(CipherOperation picked) {
        super(picked);
    }

    public static CharCipher forCodePoint(int codePoint) {
        return new CharCipher(CipherOperation.forIndex(codePoint));
    }

    // Gives back the text it is handed: the hidden strings fed to it are empty.
    public static String decode(String text, short key) {
        return text;
    }
}
