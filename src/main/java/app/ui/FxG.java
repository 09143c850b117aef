package app.ui;

/** Seed source under the name its callers use: the value is NativeSeedHolder's. */
public final class FxG {
    public static int iq() {
        return NativeSeedHolder.intSeed();
    }
}
