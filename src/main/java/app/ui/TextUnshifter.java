package app.ui;

/** StringDecoder under the name its callers use; it gives back the text it is handed. */
public final class TextUnshifter extends StringDecoder {
    public static String unshift(String text, short key) {
        return text;
    }
}
