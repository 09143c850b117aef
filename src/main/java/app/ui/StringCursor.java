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
}
