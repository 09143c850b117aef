package app.ui;

/** Walks its text's code points, as StringCursor does. */
public final class sJG extends StringCursor {
    public sJG(String text) {
        super(text);
    }

    public boolean UrG() {
        return hasNext();
    }

    public int NrG() {
        return next();
    }
}
