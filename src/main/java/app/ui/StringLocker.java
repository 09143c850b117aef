package app.ui;

/** StringDecoder under the name its callers use; it gives back the text it is handed. */
public final class StringLocker extends StringDecoder {
    public static String reveal(String text, short key, short step) {
        return text;
    }
}
