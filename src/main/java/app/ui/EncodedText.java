package app.ui;

/** Walks its text's code points, as StringCursor does; decode gives back the text it is handed. */
public final class EncodedText extends StringCursor {
    public EncodedText(String text) {
        super(text);
    }

    public static String decode(String text, short key) {
        return text;
    }
}
