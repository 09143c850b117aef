package app.ui;

/** Walks its text's code points, as StringCursor does. */
public class NativeSequence extends StringCursor {
    public NativeSequence(String text) {
        super(text);
    }
}
