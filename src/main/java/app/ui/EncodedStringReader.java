package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class EncodedStringReader extends StringCursor {
    public EncodedStringReader(String text) {
        super(text);
    }
}
