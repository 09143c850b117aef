package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class CharReader extends StringCursor {
    public CharReader(String text) {
        super(text);
    }
}
