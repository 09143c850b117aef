package app.ui;

/** The codec of the code points 1 to 127: they shift within that range. */
public final class Mod127Scheme extends CipherOperation {
    private static final int RANGE = 127;

    @Override
    public int keyBits() {
        return 7;
    }

    @Override
    public boolean test(int c) {
        return c > 0 && c <= RANGE;
    }

    @Override
    public int mask(int c) {
        return c - 1;
    }

    @Override
    public int unmask(int c) {
        int reduced = c % RANGE;
        return (reduced < 0 ? reduced + RANGE : reduced) + 1;
    }
}
