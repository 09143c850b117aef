package app.ui;

/** Seed source under the name its callers use: the value is NativeSeedHolder's. */
public final class ScrambleKey {
    public static int get() {
        return NativeSeedHolder.intSeed();
    }
}
