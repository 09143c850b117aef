package app.ui;

/** StringDecoder under the name its callers use; it gives back the text it is handed. */
public final class ClassNameCipher extends StringDecoder {
    public static String decodeClassName(String text, short key) {
        return text;
    }
}
