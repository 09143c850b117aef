package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class CharScanner extends StringCursor {
    public CharScanner(String text) {
        super(text);
    }
}
