package app.ui;

/** StringDecoder under the name its callers use; it gives back the text it is handed. */
public final class MessageDecoder extends StringDecoder {
    public static String decodeMessage(String text, short key, short step) {
        return text;
    }
}
