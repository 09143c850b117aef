package app.ui;

/** Seed source under the name its callers use: the value is RandomSource's (it unmasks a view id of that family). */
public final class ConstantKeys {
    public static int mask() {
        return RandomSource.getSeedInt();
    }
}
