package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class CodeCursor extends StringCursor {
    public CodeCursor(String text) {
        super(text);
    }
}
