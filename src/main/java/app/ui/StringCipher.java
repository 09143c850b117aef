package app.ui;

/** StringDecoder under the name its callers use; it gives back the text it is handed. */
public final class StringCipher extends StringDecoder {
    public static String decipher(String text, short key) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key, short step) {
        return text;
    }
}
