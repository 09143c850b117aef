package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class CodePointReader extends StringCursor {
    public CodePointReader(String text) {
        super(text);
    }
}
