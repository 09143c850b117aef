package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class GlyphReader extends StringCursor {
    public GlyphReader(String text) {
        super(text);
    }
}
