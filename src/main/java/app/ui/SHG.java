package app.ui;

/** Seed source under the name its callers use: the value is RandomSource's. */
public final class SHG {
    public static int od() {
        return RandomSource.getSeedInt();
    }
}
