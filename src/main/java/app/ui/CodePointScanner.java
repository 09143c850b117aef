package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class CodePointScanner extends StringCursor {
    public CodePointScanner(String text) {
        super(text);
    }
}
