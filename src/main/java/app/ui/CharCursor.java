package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class CharCursor extends StringCursor {
    public CharCursor(String text) {
        super(text);
    }
}
