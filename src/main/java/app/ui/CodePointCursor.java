package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class CodePointCursor extends StringCursor {
    public CodePointCursor(String text) {
        super(text);
    }
}
