package app.ui;

/** StringDecoder under the name its callers use; it gives back the text it is handed. */
public final class TextDecoder extends StringDecoder {
    public static String decodeLayout(String text, short key) {
        return text;
    }
}
