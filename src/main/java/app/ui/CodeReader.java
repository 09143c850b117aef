package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class CodeReader extends StringCursor {
    public CodeReader(String text) {
        super(text);
    }
}
