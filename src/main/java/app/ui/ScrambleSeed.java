package app.ui;

/** Seed source under the name its callers use: the value is RandomSource's. */
public final class ScrambleSeed {
    public static int value() {
        return RandomSource.getSeedInt();
    }
}
