package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class CodePointIterator extends StringCursor {
    public CodePointIterator(String text) {
        super(text);
    }
}
