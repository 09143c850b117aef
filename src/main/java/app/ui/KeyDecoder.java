package app.ui;

/** StringDecoder under the name its callers use; it gives back the text it is handed. */
public final class KeyDecoder extends StringDecoder {
    public static String decodeKey(String text, short key) {
        return text;
    }
}
