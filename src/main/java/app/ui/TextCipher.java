package app.ui;

/** StringDecoder under the name its callers use; it gives back the text it is handed. */
public final class TextCipher extends StringDecoder {
    public static String decrypt(String text, short key) {
        return text;
    }

    public static String decryptText(String text, short key) {
        return text;
    }
}
