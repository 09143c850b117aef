package app.ui;

public class StringCursor {
    public final String source;
    private int offset;
    public final int length;

    public StringCursor(String source) {
        this.source = source;
        this.offset = 0;
        this.length = source.length();
    }

    public int nextChar() {
        return source.charAt(offset++) & 0xFFFF;
    }

    public boolean hasNext() {
        return offset < length;
    }

    // Walks one code point; a surrogate pair counts as one.
    public int next() {
        int codePoint = source.codePointAt(offset);
        offset += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextCodePoint() {
        return next();
    }

    public int nextCode() {
        return next();
    }

    public boolean hasMore() {
        return hasNext();
    }

    public boolean hasNextCodePoint() {
        return hasNext();
    }
}
