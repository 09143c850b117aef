package app.ui;

/** Seed source under the name its callers use: the value is RandomSource's. */
public final class CodeSeed {
    public static int value() {
        return RandomSource.getSeedInt();
    }

    public static int intSeed() {
        return RandomSource.getSeedInt();
    }
}
