package app.ui;

/** StringDecoder under the name its callers use; it gives back the text it is handed. */
public final class TextUnscrambler extends StringDecoder {
    public static String unscrambleTextHelper(String text, short key) {
        return text;
    }
}
