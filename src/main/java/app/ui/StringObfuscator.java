package app.ui;

/** Walks its text's code points, as StringCursor does; its decoder gives back the text it is handed. */
public class StringObfuscator extends StringCursor {
    public StringObfuscator(String text) {
        super(text);
    }

    public static String decode(String text) {
        return text;
    }
}
