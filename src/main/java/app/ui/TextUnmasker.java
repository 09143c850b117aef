package app.ui;

/** StringDecoder under the name its callers use; it gives back the text it is handed. */
public final class TextUnmasker extends StringDecoder {
    public static String unmaskText(String text, short key, short step) {
        return text;
    }
}
