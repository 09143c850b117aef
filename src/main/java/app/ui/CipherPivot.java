package app.ui;

/** Seed source under the name its callers use: the value is RandomSource's. */
public final class CipherPivot {
    public static int pivot() {
        return RandomSource.getSeedInt();
    }
}
