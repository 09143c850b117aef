package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class StringIndexer extends StringCursor {
    public StringIndexer(String text) {
        super(text);
    }
}
