package app.ui;

/** Seed source under the name its callers use: the value is RandomSource's. */
public final class DecodeSeedPrimary {
    public static int value() {
        return RandomSource.getSeedInt();
    }
}
