package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class EncodedReader extends StringCursor {
    public EncodedReader(String text) {
        super(text);
    }
}
