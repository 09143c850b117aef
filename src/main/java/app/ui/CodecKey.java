package app.ui;

/** Seed source under the name its callers use: the value is RandomSource's. */
public final class CodecKey {
    public static int next() {
        return RandomSource.getSeedInt();
    }
}
