package app.ui;

/** Seed source under the name its callers use: the value is RandomSource's. */
public final class CipherPad {
    public static int value() {
        return RandomSource.getSeedInt();
    }

    public static int pad() {
        return RandomSource.getSeedInt();
    }
}
