package app.ui;

/** StringDecoder under the name its callers use; it gives back the text it is handed. */
public final class TextScrambler extends StringDecoder {
    public static String unscrambleText(String text, short key) {
        return text;
    }
}
