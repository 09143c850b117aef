package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class GlyphIterator extends StringCursor {
    public GlyphIterator(String text) {
        super(text);
    }
}
