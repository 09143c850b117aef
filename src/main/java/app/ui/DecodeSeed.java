package app.ui;

/** Seed source under the name its callers use: the value is RandomSource's. */
public final class DecodeSeed {
    public static int get() {
        return RandomSource.getSeedInt();
    }
}
